/*
 * Builds the handlers for a press-and-tap gesture loop and runs that loop inside a child coroutine
 * scope. Presses go to collectStatus along with the text state and the interaction source. Taps go
 * through a ValueForwarder of type 0, which passes the tap position to the callback currently held
 * in viewState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import gestures.GestureDefaults
import gestures.GestureLoop
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import runtime.ObservableState

/**
 * Pointer input body: presses are handled by [collectStatus], taps are forwarded to the
 * callback held in [viewState].
 */
suspend fun runInScope(
    scope: CoroutineScope,
    text: ObservableState,
    group: MutableInteractionSource,
    viewState: ObservableState,
    receiver: PointerInputScope
) {
    val pressHandler: suspend PressGestureScope.(Offset) -> Unit = { position ->
        scope.collectStatus(this, position, text, group)
    }
    val tapHandler = ValueForwarder(viewState, 0)
    // default press handler; not used here
    val defaultPress = GestureDefaults.defaultHandler
    val pressScope = PressGestureScopeImpl(receiver)
    // coroutineScope suspends until the gesture loop and every coroutine it launches have
    // completed.
    coroutineScope(GestureLoop(receiver, pressHandler, tapHandler, pressScope))
}
