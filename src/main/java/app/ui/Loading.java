/*
 * A stateless singleton UiState case; code compares against this one instance.
 */
package app.ui;

/** The pattern builder. */
public final class Loading implements UiState {
    public static final Loading instance = new Loading();

    private Loading() {
    }
}
