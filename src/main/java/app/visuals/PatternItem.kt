package app.visuals

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.breathing.BreathPhase

/** A visual theme of the session screen; premium ones need Pro. The catalog is CatalogOptions. */
abstract class PatternItem(private val id: String, private val name: String, private val premium: Boolean) {
    fun id() = id
    fun name() = name
    fun premium() = premium

    /** Draws one frame of the breathing visual. */
    abstract fun draw(scope: DrawScope, params: DrawParams)
}

/**
 * What CanvasDrawer hands a visual theme each frame: the breath signal, the stroke width, the
 * scale (canvas width / 1080) and the orb palette's two colours (packed Compose colours).
 */
class DrawParams(
    @JvmField val phase: BreathPhase,
    @JvmField val phaseProgress: Float,
    @JvmField val breathFraction: Float,
    @JvmField val cycleIndex: Int,
    @JvmField val fadeLevel: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val scale: Float,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
) {
    val primary: Color get() = Color(primaryColor.toULong())
    val secondary: Color get() = Color(secondaryColor.toULong())
}

/**
 * An orb palette (ChipOption and OptionItem in some files): the id that `pacer_palette` stores, the
 * chip's label and the two colours the visual themes draw with (packed Compose colours).
 */
class VisualStyle(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
)
