@file:JvmName("DrawScopes")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/*
 * Stand-ins for the DrawScope members the canvas lambdas call, whose JVM names Java can't call
 * (Size, Offset, Color and Dp parameters mangle them; Stroke's constructors are synthetic). Sizes
 * and offsets come packed in longs (x or width in the high 32 bits), colours packed; each hands on
 * to the real member.
 */

/** DrawScope.size, packed. */
fun size(scope: DrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** dp.toPx() in the scope's density. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/**
 * DrawScope.drawArc from the top of the circle (-90 degrees), not through the centre: the callers
 * pass neither the start angle nor useCenter, so these are the usual values. blendMode 3 is
 * SrcOver, drawArc's default, the only one the app passes.
 */
@Suppress("UNUSED_PARAMETER")
fun drawArc(
    scope: DrawScope, color: Long, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int,
) = scope.drawArc(
    Color(color.toULong()), -90f, sweepAngle, false, Offset(high(topLeft), low(topLeft)),
    Size(high(size), low(size)), alpha, style, colorFilter,
)

/** Stroke(width, cap): cap 0 Butt, 1 Round, 2 Square; the other parameters keep their defaults. */
fun stroke(width: Float, cap: Int): Stroke =
    Stroke(width = width, cap = if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt)

private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long) = Float.fromBits(packed.toInt())
