@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package motion

typealias MotionSpec = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
