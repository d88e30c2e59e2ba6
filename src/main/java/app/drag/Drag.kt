package app.drag

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/** That drag scope (a private field of the library's draggableState), reached by reflection. */
val DraggableState.dragScope: DragScope
    get() = javaClass.getDeclaredField("dragScope").run {
        isAccessible = true
        get(this@dragScope) as DragScope
    }
