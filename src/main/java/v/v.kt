package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias b_2 = LazyItemScope

typealias f_2 = LazyListScope

/** items(count, key, contentType) with a compiled-form item lambda of (LazyItemScope, index, composer, changed). */
fun f_2.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType) { index -> content(this, index, currentComposer, 0) }

/** LazyListScope's calls with their defaults, content in compiled form. */
object LazyListScopeDefaults {
    /** items(count){…}. */
    fun c(scope: f_2, count: Int, content: ComposableLambda) = scope.b(count, null, { null }, content)

    /** item{…}. */
    fun a(scope: Any?, content: ComposableLambda) = (scope as f_2).item { content(this, currentComposer, 0) }
}
