@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

/** Steps of a Layout call that the compiled code shares between its layouts. */
object LayoutOutlines {
    /** Remembers the layout node's key hash [hash] and sets it on the node. */
    fun setKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Applies the modifier ([content], the materializer's composable lambda) to the node, then opens group [key]. */
    fun materialize(changed: Int, content: Any, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        (content as ComposableLambda)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout: for each flag in order, the node (true) or a group (false). */
    fun endLayout(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** The same three steps under the names app.ui.compose's text form calls. */
object HashHelper {
    fun updateCompoundHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.setKeyHash(hash, composer, value, block)

    fun emitContent(changed: Int, content: Any, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        LayoutOutlines.materialize(changed, content, updater, composer, key)

    fun endGroups(composer: Composer, vararg nodes: Boolean) = LayoutOutlines.endLayout(composer, *nodes)
}
