@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui3

import vectors.RangeList

object UiHelpers {
    /** The position in [ranges] of the range that holds [index]. */
    @JvmStatic
    fun binarySearchIndex(index: Int, ranges: RangeList): Int {
        var left = 0
        var right = ranges.size - 1
        while (left < right) {
            val middle = left + (right - left) / 2
            val start = ranges.entries[middle]!!.startIndex
            if (start == index) return middle
            if (start < index) {
                left = middle + 1
                if (index < ranges.entries[left]!!.startIndex) return middle
            } else {
                right = middle - 1
            }
        }
        return left
    }
}
