package dispatch;

/**
 * Stand-in for the library's multi-kind runnable that TaskRunnable's default kind queues (kind 5
 * with the scheduler); its body is library code that is not reachable, so running it does nothing.
 */
public class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public SwitchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
