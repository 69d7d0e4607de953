package activity;

/** Stand-in for the request type DispatchRunnable kind 1 carries (not reachable). */
public class PendingRequest {
}
