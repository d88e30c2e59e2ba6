/*
 * Wraps a Rect as a key whose equality and hash come only from that Rect.
 */
package app.layer

import androidx.compose.ui.geometry.Rect

class ItemKey(val key: Rect) : FilterHolder() {
    override fun hashCode() = key.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false

        if (key != other.key) return false
        return true
    }
}
