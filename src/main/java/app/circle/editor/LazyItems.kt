package app.circle.editor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Lazy items drawn by a compiled-form item lambda of (LazyItemScope, index, composer, changed). */
internal fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count) { index -> itemContent(this, index, currentComposer, 0) }
