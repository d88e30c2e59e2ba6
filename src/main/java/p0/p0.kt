@file:Suppress("EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package p0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseChildren

/** Walks of the modifier-node tree. */
object f_2 {
    /** Pushes the first node of each child layout node of [node]'s layout node, the last child first. */
    fun b(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        node.requireLayoutNode().children.asReversed().forEach { stack.add(it.nodes.head) }
    }

    fun <T : TraversableNode> C(node: T, block: (T) -> Boolean) = node.traverseChildren(block)

    /** Takes the last node off [stack]; null when there is none. */
    fun f(stack: MutableVector<Modifier.Node>?) =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

object i_2 {
    val b = ComposeUiNode.Constructor
    val d = ComposeUiNode.SetResolvedCompositionLocals
    val e = ComposeUiNode.SetMeasurePolicy
    val f = ComposeUiNode.SetCompositeKeyHash
}

typealias k0_2 = TraversableNode.Companion.TraverseDescendantsAction

typealias l0_2 = TraversableNode

typealias l_2 = DelegatableNode

typealias m_2 = DelegatingNode

val m_2.u get() = delegate

fun l0_2.x() = traverseKey

/** A colour swatch's click: picks the packed [color] into [state]. */
class J_2(val kind: Int, val color: Long, val state: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Color>).value = Color(color.toULong())
    }
}

/** A node setter, as ComposeUiNode's SetCompositeKeyHash. */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias h = ComposeUiNode.(Int) -> Unit
