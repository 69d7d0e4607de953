package app.catalog

import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import app.canvas.CanvasHolder
import app.visuals.DrawParams
import app.visuals.PatternItem
import app.visuals.VisualStyle

/** The visual themes, in the order the settings list shows them. */
object CatalogOptions {
    @JvmField
    val items: List<PatternItem> = listOf(Orb, Rings, Lantern, Tide)
}

/** The orb palettes, in the order the settings chips show them. */
object ChipOptions {
    @JvmField
    val items: List<VisualStyle> = listOf(
        palette("mist", "Mist", 0xFF8EC5FF, 0xFF3D5A80),
        palette("dusk", "Dusk", 0xFFC3A6FF, 0xFF5E4B8B),
        palette("sage", "Sage", 0xFF9FD8B5, 0xFF3E6B57),
        palette("ember", "Ember", 0xFFFFB38A, 0xFF8A4B3A),
    )
}

private fun palette(id: String, label: String, primary: Long, secondary: Long) =
    VisualStyle(id, label, Color(primary).value.toLong(), Color(secondary).value.toLong())

private fun DrawScope.orbRadius(params: DrawParams) =
    size.minDimension * (0.2f + 0.18f * params.breathFraction)

/** A soft orb that swells with the breath inside a halo of the second colour. */
private object Orb : PatternItem("orb", "Orb", false) {
    override fun draw(scope: DrawScope, params: DrawParams) = with(scope) {
        val r = orbRadius(params)
        drawCircle(params.secondary, r * 1.3f, alpha = 0.3f * params.fadeLevel)
        drawCircle(params.primary, r, alpha = params.fadeLevel)
    }
}

/** Three outlines that ripple outward as the breath fills. */
private object Rings : PatternItem("rings", "Rings", false) {
    override fun draw(scope: DrawScope, params: DrawParams) = with(scope) {
        val r = orbRadius(params) * 0.7f
        for (i in 0..2) {
            drawCircle(
                if (i == 0) params.primary else params.secondary, r * (1 + 0.45f * i),
                alpha = params.fadeLevel * (1 - 0.3f * i),
                style = Stroke(params.strokeWidth * params.scale),
            )
        }
    }
}

/** A warm glow in its own colours, whatever the palette, drawn on the native canvas. */
private object Lantern : PatternItem("lantern", "Lantern", true) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(scope: DrawScope, params: DrawParams) = with(scope) {
        val r = orbRadius(params).coerceAtLeast(1f) * 1.4f
        paint.shader =
            RadialGradient(center.x, center.y, r, Color(0xFFFFC46B).toArgb(), 0, Shader.TileMode.CLAMP)
        paint.alpha = (255 * params.fadeLevel).toInt()
        val canvas = with(CanvasHolder) { drawContext.canvas.toAndroidCanvas() }
        canvas.drawCircle(center.x, center.y, r, paint)
    }
}

/** The orb with an arc around it that fills over each phase. */
private object Tide : PatternItem("tide", "Tide", true) {
    override fun draw(scope: DrawScope, params: DrawParams) = with(scope) {
        Orb.draw(scope, params)
        val r = size.minDimension * 0.42f
        drawArc(
            params.secondary, -90f, 360f * params.phaseProgress, false, Offset(center.x - r, center.y - r),
            Size(2 * r, 2 * r), alpha = params.fadeLevel, style = Stroke(params.strokeWidth * params.scale),
        )
    }
}
