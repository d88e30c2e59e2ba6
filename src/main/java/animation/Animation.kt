@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** Steps of a Layout call that the compiled code shares between its layouts. */
object LayoutOutlines {
    /** Remembers the layout node's key hash [hash] and sets it on the node. */
    fun setKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Applies the modifier ([content], from the materializer) to the node, then opens the content group [key]. */
    @Suppress("UNCHECKED_CAST")
    fun materialize(changed: Int, content: Any, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        (content as (Any?, Composer, Int) -> Unit)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout: for each flag in order, the node (true) or a group (false). */
    fun endLayout(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
