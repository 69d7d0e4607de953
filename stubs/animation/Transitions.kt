package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Stands for the animation library's enter/exit builders where Java can't reach them: fadeIn and
 * fadeOut with their default spec (only the synthetic `$default` methods give it), and scaleIn,
 * whose TransformOrigin parameter mangles its JVM name. Each hands on to the real function; a null
 * spec means the library's default.
 */
object Transitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?): EnterTransition =
        if (spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?): ExitTransition =
        if (spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)

    /** Scales in from initialScale about the centre (scaleIn's default TransformOrigin). */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        androidx.compose.animation.scaleIn(spec, initialScale)
}
