@file:JvmName("Themes")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for material3's darkColorScheme, whose JVM name Java can't call (its Color parameters
 * mangle it): the dark scheme with the given background and surface colour (packed), every other
 * colour at its default.
 */
fun darkColorScheme(background: Long): ColorScheme = androidx.compose.material3.darkColorScheme(
    background = Color(background.toULong()),
    surface = Color(background.toULong()),
)
