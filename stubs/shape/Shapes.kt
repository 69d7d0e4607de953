@file:JvmName("Shapes")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stand-in for RoundedCornerShape(Dp), whose JVM name Java can't call. */
fun rounded(dp: Float): Shape = RoundedCornerShape(dp.dp)
