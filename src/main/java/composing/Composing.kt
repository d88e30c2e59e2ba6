/*
 * Forwards to p.c_2's i, j and l under descriptive names, passing each argument through as given.
 * Unlike ComposeCalls, materialize takes a SkippableUpdater of ComposeUiNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package composing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

/** The outlined steps of a compiled Layout call (p.c_2) under the names app/map uses. */
object GroupHelpers {
    /**
     * The argument order matches c_2.i: hash, then composer, key and setter.
     */
    fun updateKeyHash(hash: Int, composer: Composer, key: Int, setter: ComposeUiNode.(Int) -> Unit) = p.c_2.i(hash, composer, key, setter)

    fun materialize(changed: Int, content: ComposableLambda, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
        p.c_2.j(changed, content, updater, composer, key)

    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        p.c_2.l(composer, first, second, third, fourth)
}
