@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias O_2 = TextFieldSelectionManager

fun O_2.o() = hideSelectionToolbar()

typealias p_2 = androidx.customview.poolingcontainer.PoolingContainerListener

/** The lazy layout's key-index map of the items in [range]. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun i_2(range: IntRange, content: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>) =
    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(range, content)
