package lifecycle;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the private state of lifecycle-process's ProcessLifecycleOwner that its delayed
 * pause runnable (TaskRunnable kind 7) reads: started and resumed counts, whether pause and stop
 * were sent, and the registry.
 */
public class ProcessLifecycleState {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
