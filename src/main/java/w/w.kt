@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

internal typealias q_2 = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
