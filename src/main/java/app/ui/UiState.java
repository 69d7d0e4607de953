package app.ui;

/**
 * The page the app shows (Screen in some files); PaywallContent draws one screen for each case.
 */
public sealed interface UiState permits Unlocked, Locked, Loading, Restoring, Session {
}
