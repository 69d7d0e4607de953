package work;

/** Stand-in for the work scheduler that TaskRunnable's default kind hands to its executor. */
public class WorkScheduler {
    public final Object executor;

    public WorkScheduler(Object executor) {
        this.executor = executor;
    }
}
