package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(
    private val elapsedSeconds: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Created once, outside the loop, so every EffectHandler shares this ref and its value carries
        // across frames.
        val state = Ref.LongRef().apply { element = -1L }
        // Runs the frame callback on every frame until the coroutine is cancelled.
        while (true) {
            withFrameNanos(EffectHandler(state, 0, elapsedSeconds))
        }
    }
}
