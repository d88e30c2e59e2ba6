/*
 * Runs Compose's tap-and-press detection as a suspending function of a coroutine scope, so the
 * gesture loop can be passed and launched as a value. GestureLoop calls detectTapAndPress on its
 * own pointer input scope with the press handler and sends each tap's offset to onTap.
 * GestureDefaults supplies a press handler that does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package gestures

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl

object GestureDefaults {
    /** The press handler that does nothing. */
    val defaultHandler: suspend PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit = {}
}

/** The tap-and-press gesture loop: hands on to Compose's detectTapAndPress for [receiver]. */
class GestureLoop(
    private val receiver: androidx.compose.ui.input.pointer.PointerInputScope,
    private val onPress: suspend PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit,
    private val onTap: (Any?) -> Any?,
    @Suppress("unused") private val pressScope: PressGestureScopeImpl,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Detection runs on the stored receiver, not on the scope passed in, and the value that onTap
     * returns is dropped.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        receiver.detectTapAndPress(onPress) { onTap(it) }
}
