package androidx.lifecycle

import app.location.model.LifecycleEvent

object J_2 {
    /** The map style saved under [index]. */
    fun c(index: Int) = LifecycleEvent.entries[index]
}
