package l;

/** Stand-in for Transition.DeferredAnimation's data (internal): e is its running animation. */
public class U_2 {
    public Y_2 e;
}
