/*
 * A stateless singleton UiState case; code compares against this one instance.
 */
package app.ui;

/** The upgrade screen. */
public final class Locked implements UiState {
    public static final Locked instance = new Locked();

    private Locked() {
    }
}
