/*
 * A stateless singleton UiState case; code compares against this one instance.
 */
package app.ui;

/** The settings screen. */
public final class Restoring implements UiState {
    public static final Restoring instance = new Restoring();

    private Restoring() {
    }
}
