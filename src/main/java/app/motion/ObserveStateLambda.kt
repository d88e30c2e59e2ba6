@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import app.drag.DragScopeHolder
import app.drag.dragScope

/** Ignores the drag arguments and runs [block] with the drag scope kept by [holder]. */
internal fun runWithDragScope(
    holder: DragScopeHolder,
    block: suspend (DragScopeImpl) -> Unit,
): suspend (DragReceiver, AnchorSet) -> Unit = { _, _ ->
    block(holder.dragScope as DragScopeImpl)
}
