@file:JvmName("Surfaces")

package material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for material3's Surface, which TintedBoxContent calls and whose JVM name Java can't call. The colour comes packed in a long; the rest are Surface's
 * defaults.
 */
@Composable
fun surface(modifier: Modifier, color: Long, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = Color(color.toULong()), content = content)
}
