/*
 * Collects lazy-layout intervals in an array that doubles whenever it is full; only the first size
 * slots hold entries.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package vectors

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/** A growing list of ranges, in [entries] up to [size]. */
class RangeList(var entries: Array<IntervalList.Interval<LazyLayoutIntervalContent.Interval>?>) {
    var size = 0

    fun add(range: IntervalList.Interval<LazyLayoutIntervalContent.Interval>) {
        // Doubling a zero-length array leaves it at length zero, so entries must start with at
        // least one slot.
        if (size == entries.size) entries = entries.copyOf(size * 2)
        entries[size++] = range
    }
}
