package animation;

import androidx.compose.runtime.State;

/**
 * Stand-in for Transition.DeferredAnimation (internal): data holds its DeferredAnimationData or
 * null.
 */
public class DeferredAnimation {
    public State data;
}
