/*
 * Keeps one reusable Android Canvas and exposes a Compose canvas's underlying native Android
 * canvas.
 */
package app.canvas

import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasHolder {
    private val canvas = android.graphics.Canvas()

    fun getCanvas(): android.graphics.Canvas = canvas

    fun ComposeCanvas.toAndroidCanvas(): android.graphics.Canvas = nativeCanvas
}
