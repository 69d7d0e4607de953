package app.audio

import android.media.AudioFormat
import android.media.AudioTrack
import app.breathing.BreathPhase
import app.ripple.TaskRunnable
import java.util.Random

/** The synth voices; the render loop dispatches on the ordinal, GLASS (2) adds the chime. */
enum class SynthType { ARIA, CHORUS, GLASS, HUSH }

/** A sound the settings list offers; premium ones need Pro. */
class AudioItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: SynthType,
    @JvmField val premium: Boolean,
)

/** The sounds, in the order the settings list shows them. */
@JvmField
val themes: List<AudioItem> = listOf(
    AudioItem("aria", "Aria", SynthType.ARIA, false),
    AudioItem("chorus", "Chorus", SynthType.CHORUS, false),
    AudioItem("glass", "Glass", SynthType.GLASS, true),
    AudioItem("hush", "Hush", SynthType.HUSH, true),
)

/** Oscillator, ramp and filter state of the render loop, kept between buffers. */
class SynthVoice {
    @JvmField var type: SynthType = SynthType.ARIA
    @JvmField var baseFrequency: Double = 220.0
    @JvmField var masterLevel: Float = 0.5f
    @JvmField var amplitude: Float = 0f
    @JvmField var targetAmplitude: Float = 0f
    @JvmField var texture: Float = 0f
    @JvmField var targetTexture: Float = 0f
    @JvmField var rootPhase: Double = 0.0
    @JvmField var fifthPhase: Double = 0.0
    @JvmField var octavePhase: Double = 0.0
    @JvmField var detunePhase: Double = 0.0
    @JvmField var panPhase: Double = 0.0
    @JvmField var chimePhase: Double = 0.0
    @JvmField var chimeLevel: Float = 0f
    @JvmField var noiseLevel: Float = 0f
    @JvmField var leftOut: Float = 0f
    @JvmField var rightOut: Float = 0f
    @JvmField val random: Random = Random()

    /** Set by BreathingVibrationDriver on each phase start; the render loop clears it. */
    @JvmField @Volatile var triggerPending: Boolean = false
}

/**
 * The session's sound: BreathingVibrationDriver writes the breath signal into it every frame, and
 * the render loop (TaskRunnable kind 4, on its own thread while enabled) turns it into samples for
 * [track]: stereo float PCM at 44100 Hz.
 */
class AudioChannel {
    @JvmField val voice = SynthVoice()
    @JvmField @Volatile var phase: BreathPhase = BreathPhase.INHALE
    @JvmField @Volatile var phaseProgress: Float = 0f
    @JvmField @Volatile var breathFraction: Float = 0f
    @JvmField @Volatile var fadeLevel: Float = 1f
    @JvmField @Volatile var volume: Float = 0.8f
    @JvmField @Volatile var running: Boolean = false
    @JvmField @Volatile var paused: Boolean = false
    @JvmField var track: AudioTrack? = null
    /** While positive the loop writes silence, counting it down by 512 per buffer. */
    @JvmField @Volatile var silenceSamples: Int = 0
    private var thread: Thread? = null

    /** On: opens the track and starts the render loop, or resumes it after a pause. Off: [stop]. */
    fun setEnabled(enabled: Boolean) {
        if (!enabled) return stop()
        paused = false
        if (running) return track?.play() ?: Unit
        val format = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(44100)
            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()
        val minBytes = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_FLOAT)
        track = AudioTrack.Builder().setAudioFormat(format).setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(minBytes, 4096)).build()
        running = true
        thread = Thread(TaskRunnable(4, this), "sylph-audio").also { it.start() }
    }

    /** Ends the loop; stopping the track first frees a write blocked on it. */
    fun stop() {
        running = false
        val t = track
        track = null
        runCatching { t?.stop() }
        thread?.join(500)
        thread = null
        t?.release()
    }
}
