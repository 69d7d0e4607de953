/*
 * Runs a BreathSession through a BreathingVibrationDriver with no UI, calling the driver once per
 * simulated 50 ms frame and checking the state and PhaseSignal it publishes into Compose snapshot
 * states. start builds the session and the driver together so both share one SessionSpec. frames
 * is the only place the time value now moves, so every timing in these tests is a count of frames.
 * The haptic and audio channels are fields shared by the driver, the timer actions and the
 * lifecycle observer, so vibrator and sound state can be read after any step.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;
import app.audio.AudioChannel;
import app.breathing.AmbientStyle;
import app.breathing.BreathPattern;
import app.breathing.BreathPhase;
import app.breathing.BreathSession;
import app.breathing.PhaseSignal;
import app.breathing.SessionSpec;
import app.breathing.SessionState;
import app.haptics.HapticChannel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session engine driven frame by frame, as PagePrefetchLoop drives it. */
@RunWith(RobolectricTestRunner.class)
public class BreathingEngineTest {
    /**
     * Frame length in nanoseconds, 50 ms: two frames make one tenth of a second and 20 frames make
     * one second.
     */
    private static final long FRAME = 50_000_000L;

    private final HapticChannel haptics = new HapticChannel(ApplicationProvider.getApplicationContext());
    private final AudioChannel audio = new AudioChannel();
    private final MutableLongState clock = SnapshotLongStateKt.mutableLongStateOf(0L);
    /**
     * state and signal start as null and stay null until the driver's first frame writes them.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState signal = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableFloatState seconds = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    private BreathSession session;
    private BreathingVibrationDriver driver;
    private long now;

    /**
     * Pattern values and lengthTenths are in tenths of a second; the tests pass null where they
     * need no set length.
     */
    private void start(BreathPattern pattern, Integer lengthTenths, int countdownTenths) {
        SessionSpec spec = new SessionSpec(pattern, lengthTenths);
        session = new BreathSession(spec, countdownTenths);
        Ref.ObjectRef last = new Ref.ObjectRef();
        // last starts as the session's own state, so the driver's first frame compares against
        // that state and not against null.
        last.element = session.state;
        driver = new BreathingVibrationDriver(new Ref.BooleanRef(), session, new Ref.LongRef(), audio,
                new Ref.ObjectRef(), haptics, spec, last, clock, state, signal, seconds);
    }

    /**
     * Calls the driver with the current time and then advances by one frame, so the first call
     * sees time 0 and n calls cover n × 50 ms. Returns the latest published signal, which is still
     * null if count is 0 before any frame has run.
     */
    private PhaseSignal frames(int count) {
        for (int i = 0; i < count; i++) {
            driver.invoke(now);
            now += FRAME;
        }
        return (PhaseSignal) signal.getValue();
    }

    @Test
    public void sessionCountsDownBreathesAndStopsAfterAnExhale() {
        // 1 s in, 1 s hold and 1 s out with no rest, a 2.5 s length and a 1 s countdown.
        start(new BreathPattern(10, 10, 10, 0), 25, 10);
        List<SessionState> states = new ArrayList<>();
        List<BreathPhase> phases = new ArrayList<>();
        int fadeFrames = 0;
        // The 60 s cap ends the loop if DONE is never reached, so a fault fails the asserts
        // instead of hanging the test.
        while (session.state != SessionState.DONE && now < 60_000_000_000L) {
            PhaseSignal s = frames(1);
            SessionState st = (SessionState) state.getValue();
            // Records only changes, so each state appears once, in the order reached.
            if (states.isEmpty() || states.get(states.size() - 1) != st) states.add(st);
            if (st == SessionState.RUNNING && (phases.isEmpty() || phases.get(phases.size() - 1) != s.phase)) phases.add(s.phase);
            if (st == SessionState.FADE_OUT) fadeFrames++;
        }
        assertEquals(List.of(SessionState.COUNTDOWN, SessionState.RUNNING, SessionState.FADE_OUT, SessionState.DONE), states);
        // A 2.5 s length ends with the exhale of that cycle, at 3 s.
        assertEquals(List.of(BreathPhase.INHALE, BreathPhase.HOLD_IN, BreathPhase.EXHALE), phases);
        // elapsedTicks is in nanoseconds, so dividing by 100 000 000 gives tenths: 30 tenths is 3
        // s.
        assertEquals(30, session.elapsedTicks / 100_000_000L);
        // The automatic stop fades for 5 s.
        assertEquals(100, fadeFrames);
        PhaseSignal last = (PhaseSignal) signal.getValue();
        assertEquals(BreathPhase.EXHALE, last.phase);
        assertEquals(0f, last.fadeLevel, 0f);
        assertEquals(0f, audio.fadeLevel, 0f);
    }

    @Test
    public void pauseResumesAtThePausedCycleAndStopPressesFadeThenEnd() {
        // 1 s in and 1 s out, so a cycle is 20 tenths; no length and a 1 s countdown.
        start(new BreathPattern(10, 0, 10, 0), null, 10);
        // 20 frames (1 s) of countdown, then 50 frames (2.5 s) of running: 0.5 s into the second
        // cycle, index 1.
        PhaseSignal running = frames(20 + 50);
        assertEquals(1, running.cycleIndex);
        // With 1 each press toggles between pausing and resuming, as the asserts show; with 0,
        // below, the action stops.
        BreathTimerAction pause = new BreathTimerAction(session, state, clock, 1);
        pause.invoke();
        assertEquals(SessionState.PAUSED, session.state);
        // 40 frames (2 s) while paused leave the published signal equal to the one before the
        // pause.
        assertEquals(running, frames(40));
        pause.invoke();
        // Resuming goes through the countdown again instead of straight back to RUNNING.
        assertEquals(SessionState.COUNTDOWN, session.state);
        // 22 frames: the 1 s countdown plus 0.1 s of running.
        PhaseSignal resumed = frames(22);
        assertEquals(SessionState.RUNNING, session.state);
        // Back at the start of cycle 1 (20 tenths), not where the pause came.
        assertEquals(1, resumed.cycleIndex);
        assertEquals(BreathPhase.INHALE, resumed.phase);
        // Allows one tenth of drift past the cycle's start at 20 tenths.
        assertTrue(resumed.elapsedTenths - 20 <= 1);

        BreathTimerAction stop = new BreathTimerAction(session, state, clock, 0);
        // The first stop press starts a fade. A second press during that fade ends the session at
        // once, with fade level 0.
        stop.invoke();
        assertEquals(SessionState.FADE_OUT, session.state);
        // 10 frames (0.5 s) into the fade, the level is still above zero.
        frames(10);
        assertTrue(((PhaseSignal) signal.getValue()).fadeLevel > 0f);
        stop.invoke();
        assertEquals(SessionState.DONE, session.state);
        assertEquals(0f, session.signal.fadeLevel, 0f);
    }

    @Test
    public void onStopPausesARunningSessionAndSilencesIt() {
        // Haptics are enabled before any frame so that the phase start actually vibrates.
        haptics.enabled = true;
        haptics.style = AmbientStyle.FLUTTER;
        // 4 s in and 4 s out with no countdown; 90 frames = 4.5 s, which is 0.5 s into the exhale.
        start(new BreathPattern(40, 0, 40, 0), null, 0);
        frames(90);
        assertTrue(shadowOf(haptics.vibrator).isVibrating());
        // ON_STOP alone pauses the session and silences both the vibrator and the audio; null is
        // passed as the owner.
        new PauseOnStopObserver(session, haptics, audio).onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertEquals(SessionState.PAUSED, session.state);
        assertFalse(shadowOf(haptics.vibrator).isVibrating());
        assertTrue(audio.paused);
        // Later frames do not restart a paused session.
        frames(5);
        assertEquals(SessionState.PAUSED, session.state);
    }

    @Test
    public void phaseStartVibratesWithTheStylePlanAndANoPlanPhaseStops() {
        haptics.enabled = true;
        haptics.style = AmbientStyle.DRIFT;
        // No countdown, so the first frame is already in the inhale.
        start(new BreathPattern(10, 10, 10, 0), null, 0);
        frames(1);
        // One frame into the inhale under Drift, no vibration has started.
        assertFalse(shadowOf(haptics.vibrator).isVibrating());
        // 21 frames in all = 1.05 s, just into the 1 s HOLD_IN.
        frames(20);
        // HOLD_IN of 1 s: four taps of 30 ms a quarter apart.
        assertArrayEquals(new long[]{30, 220, 30, 220, 30, 220, 30}, shadowOf(haptics.vibrator).getPattern());
        // The phase start also arms a trigger on the audio voice.
        assertTrue(audio.voice.triggerPending);

        // The style is read again at later phase starts: 41 frames = 2.05 s puts the session in
        // the exhale, which vibrates under Breeze.
        haptics.style = AmbientStyle.BREEZE;
        frames(20);
        assertTrue(shadowOf(haptics.vibrator).isVibrating());
        // Breeze has no plan for a hold: the vibration stops.
        frames(40);
        // 81 frames = 4.05 s, which is 1.05 s into the second 3 s cycle and so in its HOLD_IN
        // again.
        assertEquals(BreathPhase.HOLD_IN, ((PhaseSignal) signal.getValue()).phase);
        assertFalse(shadowOf(haptics.vibrator).isVibrating());
    }
}
