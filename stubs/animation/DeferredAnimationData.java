package animation;

/** Stand-in for Transition.DeferredAnimation's data (internal): its running animation. */
public class DeferredAnimationData {
    public TransitionAnimation animation;
}
