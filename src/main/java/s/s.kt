@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package s

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object j1_2 {
    /** awaitFirstDown taking consumed downs too; [mask] marks the parameters left at their defaults. */
    suspend fun c(scope: AwaitPointerEventScope, mask: Int) = scope.awaitFirstDown(requireUnconsumed = false)
}

/** Hands each drag delta to the function it is given. */
typealias T_2 = suspend (suspend (Float) -> Unit) -> Unit

/** A drag: runs [forEachDelta] while dragging. */
interface V_2 {
    suspend fun b(forEachDelta: T_2)
}
