package executor;

/** Stand-in for the library's runner whose one pending runnable TaskRunnable kind 8 runs. */
public class PendingRunner {
    public Runnable pending;
}
