/*
 * Keeps text snapshots as a stack of StateHolder nodes, newest at head, where each primary points
 * to the older node and each secondary is a TextFieldValue. recordState pushes only when the text
 * changes, and it drops the oldest snapshot once the summed lengths of pushed texts pass
 * maxLength.
 */
package app.ui

import D0.a_3
import x0.e
import androidx.compose.ui.text.input.TextFieldValue

class UndoHistory {
    var head: StateHolder? = null
    var lastNode: StateHolder? = null
    var totalLength = 0
    var timestamp: Long? = null
    var dirty = false
    val maxLength = 100_000

    fun recordState(state: TextFieldValue) {
        dirty = false
        if (state == (head?.secondary as TextFieldValue?)) {
            return
        }

        val hasSameText = state.a_3.e == (head?.secondary as TextFieldValue?)?.a_3?.e

        // Same text with a different selection or composition replaces the head's value, so cursor
        // moves add no undo step.
        if (hasSameText) {
            head?.secondary = state
            return
        }

        head = StateHolder(0, head, state)
        lastNode = null
        totalLength += state.a_3.e.length

        if (totalLength > maxLength) {
            // Remove the oldest state
            var current = head
            if ((current?.primary as StateHolder?) != null) {
                while (((current?.primary as StateHolder?)?.primary as StateHolder?) != null) {
                    current = current?.primary as StateHolder?
                }
                current ?: return
                current.primary = null
            }
        }
    }
}
