/*
 * Scrolls a lazy list to the item whose key is held in a state, after waiting a frame, unless that
 * item is already visible with its end inside the viewport end.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class PageIndexLookup(
    private val keys: List<String>,
    private val pagerState: LazyListState,
    private val keySource: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val key = keySource.value as String? ?: return
        val index = keys.indexOf(key)
        if (index < 0) return
        // Wait one frame so the layout reflects the current keys.
        withFrameNanos { }
        val layout = pagerState.layoutInfo
        val page = layout.visibleItemsInfo.find { it.key == key }
        // Example: offset 900 plus size 300 ends at 1200, past a viewportEndOffset of 1000, so the
        // list scrolls.
        if (page == null || page.offset + page.size > layout.viewportEndOffset) {
            pagerState.animateScrollToItem(index)
        }
    }
}
