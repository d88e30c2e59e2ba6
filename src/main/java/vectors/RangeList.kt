@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package vectors

import intervals.IndexRange

/** A growing list of ranges, in [entries] up to [size]. */
class RangeList(var entries: Array<IndexRange?>) {
    var size = 0

    fun add(range: IndexRange) {
        if (size == entries.size) entries = entries.copyOf(size * 2)
        entries[size++] = range
    }
}
