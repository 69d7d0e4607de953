package animation;

/** Stand-in for Transition.TransitionAnimationState, as an entry of the transition's animations. */
public class TransitionAnimation {
}
