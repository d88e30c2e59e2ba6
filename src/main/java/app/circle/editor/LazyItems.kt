package app.circle.editor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Lazy items drawn by a compiled-form item lambda of (LazyItemScope, index, composer, changed). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
