package canvas

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for Compose's Color as Java sees it boxed (`box-impl`, `copy-…`, `equals-impl0` are
 * mangled): a packed colour [value], and static helpers handing on to the real Color.
 */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun equalsValue(a: Long, b: Long): Boolean = a == b
    }
}
