/*
 * Lifecycle stages; startFadeOut leaves any of COUNTDOWN, RUNNING or PAUSED for FADE_OUT, then
 * DONE.
 */
package app.breathing;

public enum SessionState {
    IDLE,
    COUNTDOWN,
    RUNNING,
    PAUSED,
    FADE_OUT,
    DONE;

    SessionState() {}
}
