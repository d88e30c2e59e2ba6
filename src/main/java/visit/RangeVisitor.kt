@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package visit

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import app.db.internal.DatabaseCallback
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import keymap.KeyIndexMap

/**
 * Enters the key of every index of a range that lies within [first]..[last] into [map], and into
 * the keys of [owner], which start at [first].
 */
class RangeVisitor(val first: Int, val last: Int, val map: KeyIndexMap, val owner: DatabaseCallback) : (IntervalList.Interval<LazyLayoutIntervalContent.Interval>) -> Unit {
    override fun invoke(range: IntervalList.Interval<LazyLayoutIntervalContent.Interval>) {
        val keyOf = range.value.key
        for (index in maxOf(first, range.startIndex)..minOf(last, range.startIndex + range.size - 1)) {
            val key = keyOf?.invoke(index - range.startIndex) ?: getDefaultLazyLayoutKey(index)
            map[key] = index
            (owner.data as Array<Any?>)[index - first] = key
        }
    }
}
