package app.drag

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/** A Material3 AnchoredDraggableState's draggableState: it keeps the drag scope its drags run in. */
typealias DragScopeHolder = DraggableState

/** That drag scope (a private field of the library's draggableState), reached by reflection. */
val DragScopeHolder.dragScope: DragScope
    get() = javaClass.getDeclaredField("dragScope").run {
        isAccessible = true
        get(this@dragScope) as DragScope
    }
