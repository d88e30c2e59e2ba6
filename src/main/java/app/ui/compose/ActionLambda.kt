/*
 * Zero-argument action whose behaviour is chosen by type, with param as an int argument and param2
 * as the target object. Type 0 sets a page count and type 1 returns the result of calling f with
 * param on a text layout result. Type 2 removes an item from the current marker, and any other
 * type sends an IndexEvent. Every branch except type 1 returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.compose

import C.e
import androidx.compose.foundation.text.selection.SelectableInfo
import app.location.model.MapMarker
import app.map2.MapViewModel
import app.subscription.ui.EventReceiver
import app.subscription.ui.IndexEvent
import x0.f
import androidx.compose.ui.text.TextLayoutResult
import java.util.ArrayList

class ActionLambda(
    private val param: Int,
    private val type: Int,
    private val param2: Any
) : Function0<Any> {

    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                val state = param2 as StartupViewModel
                state.pageCountState.setIntValue(param)
            }
            1 -> {
                val state = param2 as SelectableInfo
                val handle = state.e as TextLayoutResult
                return handle.f(param)
            }
            2 -> {
                val mapViewModel = param2 as MapViewModel

                val currentMarker = mapViewModel.placeState.value as MapMarker

                // 불변 객체 업데이트: 리스트 복사본 생성 후 수정
                val newDataList = ArrayList(currentMarker.items)
                // An index outside the copied list throws IndexOutOfBoundsException before any
                // state is written.
                newDataList.removeAt(param)

                // 새로운 리스트를 포함한 marker 생성 (copy 활용)
                val updatedMarker = currentMarker.copy(units = newDataList)

                // 상태 업데이트
                mapViewModel.placeWritable.value = updatedMarker

                // Flags the view model as changed only after the new marker has been published.
                mapViewModel.dirty = true
            }
            else -> {
                val item = IndexEvent(param)
                (param2 as EventReceiver).onEvent(item)
            }
        }
        return Unit
    }
}
