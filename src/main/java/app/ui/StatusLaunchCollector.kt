@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.ObservableState

/**
 * Press handler: launches [StatusUpdateJob] for the press position, waits until the
 * pointer is released and then launches [StatusResultJob] with the outcome.
 */
suspend fun CoroutineScope.collectStatus(
    source: PressGestureScope,
    key: Offset,
    label: ObservableState,
    sink: MutableInteractionSource
) {
    // Launched before waiting, so the update runs while the pointer is still down.
    launch(block = StatusUpdateJob(label, key, sink))
    // Throws ClassCastException unless source is a PressGestureScopeImpl.
    val result = (source as PressGestureScopeImpl).tryAwaitRelease()
    launch(block = StatusResultJob(label, result, sink))
}
