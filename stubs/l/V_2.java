package l;

import androidx.compose.runtime.State;

/** Stand-in for Transition.DeferredAnimation (internal data): b holds its U_2 data or null. */
public class V_2 {
    public State b;
}
