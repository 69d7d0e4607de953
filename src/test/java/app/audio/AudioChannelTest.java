/*
 * Runs the real AudioChannel loop under Robolectric with AudioTrack float writes intercepted, then
 * measures what was written. FloatTrack counts each write and keeps a copy of the last buffer;
 * levelAfter waits for a number of new writes and returns that buffer's RMS. Each test sets phase,
 * voice or silence fields, enables the channel and checks the level or the waveform, and the
 * channel is stopped after every test.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import app.breathing.BreathPhase;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioChannelTest.FloatTrack.class)
public class AudioChannelTest {
    /** ShadowAudioTrack keeps only byte writes; this keeps the float buffers, paced like playback. */
    @Implements(AudioTrack.class)
    public static class FloatTrack extends ShadowAudioTrack {
        /**
         * Static and shared across tests, so waits count from the current value rather than from
         * zero.
         */
        public static final AtomicInteger writes = new AtomicInteger();
        /**
         * Written on the audio loop's thread and read on the test thread, hence volatile.
         */
        public static volatile float[] last;

        @Implementation
        protected int native_write_float(float[] data, int offset, int size, int format, boolean blocking) {
            last = Arrays.copyOfRange(data, offset, offset + size);
            writes.incrementAndGet();
            // Blocks like a real write so the loop does not spin.
            LockSupport.parkNanos(11_600_000L);
            return size;
        }
    }

    private final AudioChannel channel = new AudioChannel();

    @After
    public void stopChannel() {
        channel.stop();
    }

    /** Waits for the loop to write n more buffers; returns the RMS of the last one. */
    public static double levelAfter(int n) {
        int target = FloatTrack.writes.get() + n;
        // Fails the test after 5 s without enough writes; polls every millisecond.
        long deadline = System.currentTimeMillis() + 5000;
        while (FloatTrack.writes.get() < target) {
            assertTrue("no sound written", System.currentTimeMillis() < deadline);
            LockSupport.parkNanos(1_000_000L);
        }
        double sum = 0;
        for (float v : FloatTrack.last) sum += v * v;
        // RMS: a buffer of constant 0.5 gives 0.5, all zeros give 0.
        return Math.sqrt(sum / FloatTrack.last.length);
    }

    @Test
    public void playingChannelWritesLouderWhileHoldingInThanAtRest() {
        channel.phase = BreathPhase.HOLD_IN;
        channel.setEnabled(true);
        double holdingIn = levelAfter(10);
        channel.phase = BreathPhase.HOLD_OUT;
        // Ten more buffers pass after the phase change before the reading.
        double resting = levelAfter(10);
        assertTrue(holdingIn > 0.05);
        assertTrue(resting < holdingIn / 4);
    }

    @Test
    public void mutedChannelWritesSilence() {
        channel.phase = BreathPhase.HOLD_IN;
        channel.setEnabled(true);
        levelAfter(3);
        // A silence count this large covers both measured writes, which must be exact zero.
        channel.silenceSamples = 1_000_000;
        assertEquals(0.0, levelAfter(2), 0.0);
    }

    @Test
    public void stoppedChannelWritesNoMore() {
        channel.setEnabled(true);
        levelAfter(2);
        channel.stop();
        int written = FloatTrack.writes.get();
        // 100 ms spans about eight paced writes, so a loop still running would raise the count.
        LockSupport.parkNanos(100_000_000L);
        assertEquals(written, FloatTrack.writes.get());
    }

    @Test
    public void phaseStartUnderGlassStartsTheChime() {
        channel.voice.type = SynthType.GLASS;
        channel.setEnabled(true);
        levelAfter(2);
        channel.voice.triggerPending = true;
        levelAfter(2);
        assertTrue(channel.voice.chimeLevel > 0.0001f);
    }

    @Test
    public void hushHumIsASineThatSwingsBelowZero() {
        channel.voice.type = SynthType.HUSH;
        channel.phase = BreathPhase.HOLD_IN;
        channel.setEnabled(true);
        levelAfter(10);
        float min = 0, max = 0;
        for (float v : FloatTrack.last) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        assertTrue(max > 0.05f);
        // The minimum below minus half the maximum shows the hum goes negative, not a one-sided
        // pulse.
        assertTrue(min < -max / 2);
    }
}
