@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope

// Compose foundation's lazy layout parts: its saveable state holder (seen through the SaveableStateHolder it is) and
// item content factory.
typealias ItemProvider = androidx.compose.runtime.saveable.SaveableStateHolder

typealias ListState = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
