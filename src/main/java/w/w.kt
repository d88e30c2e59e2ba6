@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package w

internal typealias q_2 = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState

internal typealias n_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
