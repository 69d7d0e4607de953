package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Stand-in for Arrangement.spacedBy(Dp), whose JVM name Java can't call; hands on to it. */
class SpacedArrangement(dp: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(dp.dp)
