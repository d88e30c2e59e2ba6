package app.common

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/** The row being dragged in the list of [listState], and how far; dropping it hands its old and new index to [onMove]. */
class DragState(private val listState: LazyListState, private val onMove: (Int, Int) -> Unit) {
    private val dragged = mutableStateOf<LazyListItemInfo?>(null)
    val offset = mutableStateOf<Float?>(null)

    fun selectedIndex() = dragged.value?.index

    /** Lifts the row at [y] in the list (item offsets start after the list's top padding). */
    fun start(y: Float) {
        val at = y.toInt() + listState.layoutInfo.viewportStartOffset
        dragged.value = listState.layoutInfo.visibleItemsInfo.find { at in it.offset until it.offset + it.size }
        offset.value = 0f
    }

    fun drag(distance: Float) {
        offset.value = (offset.value ?: 0f) + distance
    }

    /** Drops the row where it was dragged to. */
    fun end() {
        val item = dragged.value ?: return
        val target = item.index + ((offset.value ?: 0f) / item.size).roundToInt()
        dragged.value = null
        offset.value = null
        onMove(item.index, target.coerceIn(0, listState.layoutInfo.totalItemsCount - 1))
    }
}
