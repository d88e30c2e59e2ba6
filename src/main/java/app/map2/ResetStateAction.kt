/*
 * Applies one state change to a MapViewModel, chosen by kind when invoked. Most kinds write a
 * single flag. Kind 7 writes two flags, and kinds 13 and 19 branch on the current place. Any kind
 * outside 0–19 sets expandedWritable to true.
 */
package app.map2

import kotlin.jvm.internal.Lambda

import app.location.model.MapMarker

/**
 * kind に応じて MapViewModel の各種フラグを切り替える。
 */
class ResetStateAction(
    val state: MapViewModel,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> state.editingWritable.value = true
            1 -> state.visibleWritable.value = false
            2 -> state.busyWritable.value = false
            3 -> state.deletingWritable.value = false
            4 -> state.deletingWritable.value = false
            5 -> state.activeWritable.value = false
            6 -> state.dirtyWritable.value = false
            7 -> {
                // Kind 7 writes activeWritable false before pinnedWritable true, in that order.
                state.activeWritable.value = false
                state.pinnedWritable.value = true
            }
            8 -> state.pinnedWritable.value = false
            9 -> state.syncingWritable.value = false
            10 -> state.expandedWritable.value = false
            11 -> state.selectionWritable.value = null
            12 -> state.editingWritable.value = false

            13 -> {
                // placeState must hold a MapMarker: null throws at !!, and any other type throws
                // ClassCastException. An empty name sets deletingWritable. Any other name, such as
                // "Cafe", sets busyWritable.
                val place = state.placeState.value!! as MapMarker
                if (place.name.isEmpty()) {
                    state.deletingWritable.value = true
                } else {
                    state.busyWritable.value = true
                }
            }

            14 -> state.dirtyWritable.value = true
            15 -> state.dirtyWritable.value = true
            16 -> state.visibleWritable.value = true
            17 -> state.visibleWritable.value = true
            18 -> state.activeWritable.value = true

            19 -> {
                // Same precondition as kind 13. A null note sets activeWritable true, while any
                // non-null note, even an empty one, calls setSelectedId(null) instead.
                val place = state.placeState.value!! as MapMarker
                if (place.note == null) {
                    state.activeWritable.value = true
                } else {
                    state.setSelectedId(null)
                }
            }

            else -> state.expandedWritable.value = true
        }
    }
}
