/*
 * Runs Box sessions end to end through MainActivity, with the main clock advanced by hand. It
 * reads the visible phase labels and time left, the activity's AudioChannel and the shadow
 * Vibrator. AudioChannelTest.FloatTrack replaces AudioTrack so that play state and output level
 * can be read. Tests that need exact phase timing set countdown_tenths to 0 before launch; the
 * others keep the 3 s countdown. The times below depend on each of Box's four phases lasting 4 s.
 */
package com.sylph.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.os.Vibrator;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.audio.AudioChannel;
import app.audio.AudioChannelTest;
import app.breathing.BreathPhase;
import app.prefs.PrefsHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

/** Box sessions begun from the home list; the test clock drives the frames. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioChannelTest.FloatTrack.class)
public class SessionTest {
    @Rule
    public final AndroidComposeTestRule rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private void tap(String text) {
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, text, false, false, false));
    }

    private boolean shows(String text) {
        // Checks for any node with the text without asserting, so loops can poll it.
        return !FindersKt.onAllNodesWithText(rule, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void advance(long millis) {
        rule.getMainClock().advanceTimeBy(millis, false);
    }

    /** Begins Box with the given length chip (null: the default 3 min), the clock then held. */
    private AudioChannel begin(String length) {
        tap("Get started");
        tap("Box");
        if (length != null) tap(length);
        // Lets the chip selection settle before the clock is frozen.
        rule.waitForIdle();
        // From here on the clock moves only through advance.
        rule.getMainClock().setAutoAdvance(false);
        tap("Begin");
        return ((MainActivity) rule.getActivity()).audioChannel;
    }

    private ShadowVibrator vibrator() {
        return Shadows.shadowOf(rule.getActivity().getSystemService(Vibrator.class));
    }

    @Test
    public void oneMinuteSessionRunsItsPhasesToTheDonePage() {
        // No countdown, so the session starts as soon as Begin is pressed.
        PrefsHolder.sp.edit().putInt("countdown_tenths", 0).apply();
        begin("1 min");
        List<String> seen = new ArrayList<>();
        // Polls every 250 ms, at most 300 times (75 s), until the done page shows. A label is
        // added only when it differs from the last one seen.
        for (int i = 0; i < 300 && !shows("Well done"); i++) {
            advance(250);
            for (BreathPhase phase : BreathPhase.values()) {
                if (shows(phase.label) && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(phase.label))) seen.add(phase.label);
            }
        }
        // Three whole cycles, then the length runs out in the fourth one's exhale.
        List<String> expected = new ArrayList<>();
        // 15 labels: three full cycles of four phases, then the inhale, hold and exhale of the
        // fourth.
        for (int i = 0; i < 15; i++) expected.add(BreathPhase.values()[i % 4].label);
        assertEquals(expected, seen);
        assertTrue(shows("4 cycles, 0:59 breathed"));
        // Restarting keeps the zero countdown, so 0.5 s later the new session is already
        // breathing.
        tap("Begin again");
        advance(500);
        assertTrue(shows("Breathe in") && shows("0:59"));
    }

    @Test
    public void pauseResumesAtTheStartOfThePausedCycleWithItsSound() {
        AudioChannel audio = begin(null);
        // 26 s after the countdown is one 16 s cycle plus 4 s in, 4 s hold and 2 s of exhale. 180
        // − 26 = 154 s are left, shown as 2:34.
        advance(29_000); // 3 s countdown, a cycle, then half the second exhale
        assertTrue(shows("Breathe out") && shows("2:34") && vibrator().isVibrating());
        tap("Pause");
        advance(5_000);
        // The time left stays frozen during the pause.
        assertTrue(shows("Resume") && shows("2:34"));
        assertTrue(audio.paused && audio.track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED);
        assertFalse(vibrator().isVibrating());
        tap("Resume");
        advance(100);
        // Resume runs the 3 s countdown again.
        assertTrue(shows("3"));
        advance(3_000);
        // Back at the start of the second cycle: 180 − 16 = 164 s, shown as 2:43 once a little
        // time has run.
        assertTrue(shows("Breathe in") && shows("2:43"));
        assertFalse(audio.paused);
        // The app going to the background pauses the session and its sound; resuming plays it again.
        ActivityScenarioRule scenario = (ActivityScenarioRule) rule.getActivityRule();
        // Dropping to CREATED stops the activity, and coming back to RESUMED does not resume the
        // session on its own.
        scenario.getScenario().moveToState(Lifecycle.State.CREATED);
        scenario.getScenario().moveToState(Lifecycle.State.RESUMED);
        advance(100);
        assertTrue(audio.paused);
        tap("Resume");
        // 3.1 s covers the countdown that follows Resume.
        advance(3_100);
        assertTrue(!audio.paused && audio.track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
        tap("Stop");
        // 5.1 s covers the fade that follows Stop.
        advance(5_100);
        tap("Back home");
        advance(1_000);
        // Back on the home page, the audio channel is no longer running.
        assertTrue(shows("Sylph") && !audio.running);
    }

    @Test
    public void soundAndHapticsFollowThePhases() {
        PrefsHolder.sp.edit().putInt("countdown_tenths", 0).apply();
        AudioChannel audio = begin(null);
        // 6 s: 2 s into the 4 s hold.
        advance(6_000);
        assertTrue(shows("Hold") && audio.phase == BreathPhase.HOLD_IN);
        // The sound must still be audible during the hold: the level that
        // AudioChannelTest.levelAfter reports has to exceed 0.05.
        assertTrue(AudioChannelTest.levelAfter(10) > 0.05);
        // 9 s: 1 s into the 4 s exhale.
        advance(3_000);
        // Breeze without amplitude control ramps down through the 4 s exhale.
        assertArrayEquals(PrefsHolder.rampPlan(4000, false).timingsMillis, vibrator().getPattern());
    }
}
