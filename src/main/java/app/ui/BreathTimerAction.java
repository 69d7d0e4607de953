package app.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.breathing.BreathSession;
import app.breathing.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 toggles the fade-out and any other kind toggles pause and resume. The UI state picks the
 * action, and the session's own state is checked again before it changes, so a mismatch between
 * the two leaves the session untouched.
 */
public final class BreathTimerAction implements Function0 {
    public final int kind;
    public final BreathSession timer;
    public final MutableState phaseState;
    public final MutableLongState clock;

    public BreathTimerAction(BreathSession breathSession, MutableState mutableState, MutableLongState clockState, int i) {
        this.kind = i;
        this.timer = breathSession;
        this.phaseState = mutableState;
        this.clock = clockState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A second press during the fade-out finishes it at once. Otherwise the fade
                // starts at the current clock value.
                if (((SessionState) this.phaseState.getValue()) == SessionState.FADE_OUT) {
                    this.timer.finishFadeOut();
                } else {
                    this.timer.startFadeOut(this.clock.getLongValue());
                }
                return Unit.INSTANCE;
            default:
                State mutableState = this.phaseState;
                if (((SessionState) mutableState.getValue()) == SessionState.RUNNING) {
                    BreathSession breathSession = this.timer;
                    if (breathSession.state == SessionState.RUNNING) {
                        // remember the cycle we paused in
                        breathSession.pausedAtTicks = breathSession.signal.cycleIndex;
                        breathSession.state = SessionState.PAUSED;
                    }
                } else if (((SessionState) mutableState.getValue()) == SessionState.PAUSED) {
                    long g = this.clock.getLongValue();
                    BreathSession breathSession2 = this.timer;
                    if (breathSession2.state == SessionState.PAUSED) {
                        // Resume goes through a countdown, not straight to RUNNING.
                        // fadeElapsedTicks restarts at 0 because the countdown measures itself
                        // there, and fadeStartTime = now keeps the paused time out of the next
                        // frame delta.
                        breathSession2.state = SessionState.COUNTDOWN;
                        breathSession2.fadeElapsedTicks = 0L;
                        breathSession2.fadeStartTime = g;
                        // Ticks are nanoseconds and one tenth is 100000000 ticks. With a 100-tenth
                        // cycle paused in cycle 3, resumeElapsed is 100 * 3 * 100000000 = 3e10 ns,
                        // which is 30 s.
                        int pausedCycle = breathSession2.pausedAtTicks;
                        // resume at the start of the paused cycle once the countdown ends
                        breathSession2.resumeElapsed = breathSession2.spec.pattern.totalTenths() * pausedCycle * 100000000L;
                        breathSession2.signal = breathSession2.countdownSignal();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
