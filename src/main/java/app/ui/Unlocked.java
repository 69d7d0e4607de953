package app.ui;

/** The home list of techniques and custom patterns. */
public final class Unlocked implements UiState {
    public static final Unlocked instance = new Unlocked();

    private Unlocked() {
    }
}
