package interaction;

/** Stand-in for Compose's PressInteraction.Press, whose position getter Java cannot call (mangled). */
public class PressInteraction {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
