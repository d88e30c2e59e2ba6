@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package intervals

import androidx.compose.foundation.lazy.layout.IntervalList

typealias IndexRange = IntervalList.Interval<items.RangeInit>

/** Keys by index and indexes by key. */
interface IndexedStore {
    fun valueAt(index: Int): Any?
    fun getIndex(key: Any?): Int
}
