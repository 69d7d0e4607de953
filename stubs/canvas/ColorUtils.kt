package canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Stand-in for Compose's `Color.toArgb()` (mangled for Java): packed colour to an ARGB int. */
object ColorUtils {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
