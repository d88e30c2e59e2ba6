@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package pointer

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.toCancelMotionEventScope
import androidx.compose.ui.input.pointer.toMotionEventScope

/** The event as the pointer input system holds it. */
val PointerEvent.dispatchState: InternalPointerEvent? get() = internalPointerEvent

/** Whether the movement of the event may not be consumed by others. */
var InternalPointerEvent.handled: Boolean
    get() = suppressMovementConsumption
    set(value) { suppressMovementConsumption = value }

fun PointerInputChange.isConsumed() = isConsumed

/** Whether the view asked its parents not to intercept its touches. */
val PointerInteropFilter.active get() = disallowIntercept

object PointerDispatcher {
    /** Hands the event to [action] as a MotionEvent, or as a cancel event when [cancel] is set. */
    @JvmStatic
    fun dispatch(event: PointerEvent, offset: Offset, action: (MotionEvent) -> Unit, cancel: Boolean) {
        if (cancel) event.toCancelMotionEventScope(offset, action) else event.toMotionEventScope(offset, action)
    }
}

/** Hands a motion event to the filter's view. */
class ResultAction(val filter: PointerInteropFilter, val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        filter.onTouchEvent.invoke(event)
    }
}
