@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.foundation.gestures.DragScope
import app.drag.dragScope

/** Ignores the drag arguments and runs [block] with the drag scope kept by [holder]. */
internal fun runWithDragScope(
    holder: DraggableState,
    block: suspend (DragScope) -> Unit,
): suspend (AnchoredDragScope, DraggableAnchors<*>) -> Unit = { _, _ ->
    block(holder.dragScope as DragScope)
}
