/*
 * Reaches into Compose foundation's lazy-list internals, with visibility checks suppressed and one
 * field read by reflection. Callers that work on the compiled form of lazy lists use it to read a
 * list state's scroll position and its nearest range, build an item provider, and add items whose
 * content lambdas take the composer and change flags explicitly. The item helpers cast the scope
 * they get to LazyListIntervalContent, so any other scope fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Looks up the private scrollPosition field by reflection on every access. If no field of that
 * name exists, the lookup throws NoSuchFieldException.
 */
internal val LazyListState.c get() = LazyListState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }.get(this) as LazyListScrollPosition

/**
 * nearestRangeState is internal to foundation and is reachable here only because the file
 * suppresses the visibility errors.
 */
internal val LazyListScrollPosition.e get() = nearestRangeState

/**
 * The scope must be the LazyItemScopeImpl that the list created; any other LazyItemScope fails the
 * cast.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun i_2(state: LazyListState, content: LazyListIntervalContent, scope: LazyItemScope, keyIndexMap: LazyLayoutKeyIndexMap): androidx.compose.foundation.lazy.LazyListItemProvider =
    LazyListItemProviderImpl(state, content, scope as LazyItemScopeImpl, keyIndexMap)

// LazyListIntervalContent is the LazyListScope that LazyColumn's content runs on (SwitchLambda's p1).

/** items(count, key, contentType) with a compiled-form item lambda of (LazyItemScope, index, composer, changed). */
internal fun LazyListIntervalContent.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType) { index -> content(this, index, currentComposer, 0) }

/** LazyListScope's calls with their defaults, content in compiled form. */
internal object LazyListScopeDefaults {
    /** items(count){…}. */
    fun c(scope: LazyListIntervalContent, count: Int, content: ComposableLambda) = scope.b(count, null, { null }, content)

    /** item{…}. */
    fun a(scope: Any?, content: ComposableLambda) = (scope as LazyListIntervalContent).item { content(this, currentComposer, 0) }
}

/** The lazy list's item at [index] under [key]. */
@androidx.compose.runtime.Composable
fun LazyLayoutItemProvider.a(index: Int, key: Any?) = Item(index, key!!)
