@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v

import androidx.compose.foundation.lazy.LazyItemScope

typealias b_2 = LazyItemScope

/** A lazy list's item provider (LazyListItemProviderImpl is one). */
typealias i_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** The lazy list's item at [index] under [key]. */
@androidx.compose.runtime.Composable
fun i_2.a(index: Int, key: Any?) = Item(index, key!!)
