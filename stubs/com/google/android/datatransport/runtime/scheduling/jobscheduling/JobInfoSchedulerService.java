package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** Stand-in for Google's datatransport JobService (not served), with the member DispatchRunnable reads. */
public abstract class JobInfoSchedulerService extends JobService {
    public static int e;
}
