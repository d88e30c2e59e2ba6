package androidx.lifecycle

import androidx.compose.ui.graphics.Color
import app.location.model.LifecycleEvent
import app.location.model.UnitType

object J_2 {
    /** The map style saved under [index]. */
    fun c(index: Int) = LifecycleEvent.entries[index]

    /** The colours that a circle can take. */
    fun a() = UnitType.entries.map { Color(it.color) }
}
