package app.haptics

import android.content.Context
import android.os.Vibrator
import app.breathing.AmbientStyle

/** A haptic style the settings list offers; premium ones need Pro. */
class HapticItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val style: AmbientStyle,
    @JvmField val premium: Boolean,
)

/** The haptic styles, in the order the settings list shows them. */
@JvmField
val themes: List<HapticItem> = listOf(
    HapticItem("breeze", "Breeze", AmbientStyle.BREEZE, false),
    HapticItem("swell", "Swell", AmbientStyle.SWELL, false),
    HapticItem("drift", "Drift", AmbientStyle.DRIFT, true),
    HapticItem("flutter", "Flutter", AmbientStyle.FLUTTER, true),
)

/**
 * The device vibrator as the session drives it: BreathingVibrationDriver plays a waveform at each
 * phase start while [enabled], in the chosen [style].
 */
class HapticChannel(context: Context) {
    @JvmField val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)
    @JvmField val available: Boolean = vibrator?.hasVibrator() == true
    @JvmField val amplitudeControl: Boolean = vibrator?.hasAmplitudeControl() == true
    @JvmField var enabled: Boolean = false
    @JvmField var style: AmbientStyle = AmbientStyle.BREEZE

    fun stop() {
        vibrator?.cancel()
    }

    /** Called when a session ends: nothing keeps vibrating after it. */
    fun close() = stop()
}
