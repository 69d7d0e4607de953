/*
 * Click handler for the breathing screen whose action is fixed by kind: kind 0 ends or begins the
 * fade-out, and any other kind pauses or resumes. It decides from the Compose state holders for
 * the session state and the latest frame time. It then edits the shared BreathSession fields
 * directly, so the next frame callback that advances the session sees the change. No new frame
 * time is read here; both the fade start and the resume use the last value stored in the clock.
 */
package app.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.breathing.BreathSession;
import app.breathing.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BreathTimerAction implements Function0 {
    /**
     * 0 selects the fade-out action and any other value selects pause and resume.
     */
    public final int kind;
    public final BreathSession session;
    public final MutableState sessionState;
    public final MutableLongState clock;

    public BreathTimerAction(BreathSession breathSession, MutableState sessionState, MutableLongState clockState, int kind) {
        this.kind = kind;
        this.session = breathSession;
        this.sessionState = sessionState;
        this.clock = clockState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A second press while already fading ends the fade at once through finishFadeOut.
                // Any other shown state starts one from the current clock value.
                if (((SessionState) this.sessionState.getValue()) == SessionState.FADE_OUT) {
                    this.session.finishFadeOut();
                } else {
                    this.session.startFadeOut(this.clock.getLongValue());
                }
                return Unit.INSTANCE;
            default:
                State sessionState = this.sessionState;
                // The shown state picks the action, but the session's own state is checked again
                // before any field changes. A press on a stale frame therefore does nothing when
                // the two differ.
                if (((SessionState) sessionState.getValue()) == SessionState.RUNNING) {
                    BreathSession breathSession = this.session;
                    if (breathSession.state == SessionState.RUNNING) {
                        // remember the cycle we paused in
                        breathSession.pausedAtCycle = breathSession.signal.cycleIndex;
                        breathSession.state = SessionState.PAUSED;
                    }
                } else if (((SessionState) sessionState.getValue()) == SessionState.PAUSED) {
                    // Read before the session is touched, so lastFrameTime below is set to the
                    // last frame time the UI saw.
                    long now = this.clock.getLongValue();
                    BreathSession breathSession = this.session;
                    if (breathSession.state == SessionState.PAUSED) {
                        // Resume goes through a countdown, not straight to RUNNING.
                        // fadeElapsedTicks restarts at 0 because the countdown measures itself
                        // there, and lastFrameTime = now keeps the paused time out of the next
                        // frame delta.
                        breathSession.state = SessionState.COUNTDOWN;
                        breathSession.fadeElapsedTicks = 0L;
                        breathSession.lastFrameTime = now;
                        int pausedCycle = breathSession.pausedAtCycle;
                        // resume at the start of the paused cycle once the countdown ends
                        breathSession.resumeElapsed = breathSession.spec.pattern.totalTenths() * pausedCycle * 100000000L;
                        // Switching the signal here makes the countdown visible at once instead of
                        // after the next frame.
                        breathSession.signal = breathSession.countdownSignal();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
