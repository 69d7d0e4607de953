package androidx.lifecycle;

/**
 * Stand-in for the private state of lifecycle-process's ProcessLifecycleOwner that its delayed
 * pause runnable (TaskRunnable kind 7) reads: started (e) and resumed (f) counts, pause (g) and
 * stop (h) sent, and the registry (j).
 */
public class D_2 {
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public LifecycleRegistry j;
}
