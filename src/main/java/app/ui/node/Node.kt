/*
 * Exposes Compose's internal modifier-node helpers, a vector alias with a builder, and a stack
 * pop, all reached through the file-level suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutNode

typealias ModifierNode = Modifier.Node

typealias NodeVector<T> = MutableVector<T>

/**
 * The vector is created with size 0, so the array only supplies initial capacity and the vector
 * starts empty.
 */
fun <T> NodeVector(content: Array<T?>): NodeVector<T> = MutableVector(content, 0)

/** The node helpers of androidx.compose.ui.node. */
object NodeSupport {
    // Runs block while recording the node's state reads, so the node is told when any of those
    // values change.
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)

    // Fails when the node is not attached to a layout node.
    fun requireLayoutNode(node: Modifier.Node) = node.requireLayoutNode()

    /** The last node of [stack], taken off it; null when there is none. */
    fun pop(stack: NodeVector<Modifier.Node>?) = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
}
