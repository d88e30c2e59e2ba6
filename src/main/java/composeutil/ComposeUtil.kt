/*
 * Forwards three calls to p.c_2's i, j and l, passing every argument through unchanged and in the
 * same order, so app/motion can call them by these names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode
import p.c_2
import runtime.UpdaterScope

/** The compiled code's shared node outlines (p.c_2) under the names app/motion uses. */
object ComposeCalls {
    fun setCompositeHash(hash: Int, composer: Composer, key: Int, setter: ComposeUiNode.(Int) -> Unit) = c_2.i(hash, composer, key, setter)

    fun invokeMaterializer(changed: Int, materializer: ComposableLambda, updater: UpdaterScope, composer: Composer, key: Int) =
        c_2.j(changed, materializer, updater, composer, key)

    /**
     * The four flags go to l in the order given.
     */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        c_2.l(composer, first, second, third, fourth)
}
