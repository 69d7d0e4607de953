package activity;

/** Stand-in for the library's pairing of a request with its activity (DispatchRunnable kind 1). */
public class RequestDispatch {
    public final PendingRequest request;
    public final HostActivity activity;

    public RequestDispatch(PendingRequest request, HostActivity activity) {
        this.request = request;
        this.activity = activity;
    }
}
