@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package nodes

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun SemanticsModifierNode.shouldMergeDescendants() = shouldMergeDescendantSemantics

/** Compose UI's node stack pop, which the library keeps private. */
object NodeStacks {
    fun pop(stack: MutableVector<Modifier.Node>?) = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

/** The layout node's constructor and setters (ComposeUiNode's companion). */
object NodeOps {
    val create = node.NodeUpdaters.factory
    val setPolicy = node.NodeUpdaters.setMeasurePolicy
    val setLocals = node.NodeUpdaters.setCompositionLocals
    val setKeyHash = node.NodeUpdaters.setCompositeKeyHash
}
