package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** Stand-in for Google's datatransport JobService (not served), whose job DispatchRunnable finishes. */
public abstract class JobInfoSchedulerService extends JobService {
}
