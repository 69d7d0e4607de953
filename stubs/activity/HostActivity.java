package activity;

/** Stand-in for the library activity whose dispatcher DispatchRunnable kind 1 hands a request to. */
public abstract class HostActivity {
    public static int sequence;
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(RequestDispatch dispatch);
    }
}
