@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package intervals

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

typealias IndexRange = IntervalList.Interval<LazyLayoutIntervalContent.Interval>

/** Keys by index and indexes by key. */
interface IndexedStore {
    fun valueAt(index: Int): Any?
    fun getIndex(key: Any?): Int
}
