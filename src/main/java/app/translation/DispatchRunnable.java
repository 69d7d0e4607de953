/*
 * Runs one of four deferred actions chosen by kind, casting target and argument to the types that
 * action needs. Kind 0 applies translated text to semantics nodes, 1 hands a pending request to
 * the host activity's dispatcher, 2 schedules a delayed task on the main thread, and any other
 * value finishes a scheduler job. Each kind must be paired with a matching target and argument, or
 * run() throws ClassCastException.
 */
package app.translation;

import activity.HostActivity;
import activity.PendingRequest;
import activity.RequestDispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import profile.DelayedTask;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // ViewTranslator posts this kind when translation responses arrive off the main
                // thread, so the text is applied on the view's thread.
                ViewTranslator.translateResponses((AccessibilityDelegate) target, (LongSparseArray) argument);
                return;
            case 1: {
                HostActivity activity = (HostActivity) target;
                // Throws if the activity is null, before any request is dispatched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PendingRequest request = (PendingRequest) argument;
                int sequence = HostActivity.sequence;
                RequestDispatch dispatch = new RequestDispatch(request, activity);
                activity.dispatcher.dispatch(dispatch);
                return;
            }
            case 2: {
                ((ProfileInstallerInitializer) target).getClass();
                // From API 28, Handler.createAsync posts messages that synchronization barriers do
                // not hold back; older versions use a plain main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // The random part is 0 to 999, so the task runs 5000 to 5999 ms later.
                int delay = new Random().nextInt(1000);
                // Example: nextInt returns 250, so the task runs 5250 ms after posting.
                handler.postDelayed(new DelayedTask((Context) argument, 0), delay + 5000);
                return;
            }
            default: {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            }
        }
    }
}
