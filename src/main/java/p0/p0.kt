@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

// app.map.ActionLambda kind 12: the measure pass delegate's layout-children block
typealias H_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate

typealias K_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate

typealias N_2 = androidx.compose.ui.node.NodeCoordinator

private fun Any.slot(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

val H_2.C get() = slot(H_2::class.java, "this$0").get(this) as K_2

fun H_2.I() = innerCoordinator

var H_2.m: Int
    get() = previousPlaceOrder
    set(value) = slot(H_2::class.java, "previousPlaceOrder").setInt(this, value)

var H_2.n: Int
    get() = placeOrder
    set(value) = slot(H_2::class.java, "placeOrder").setInt(this, value)

/** How the parent uses the measurement, numbered from 1 in the order of LayoutNode.UsageByParent. */
var H_2.o: Int
    get() = measuredByParent.ordinal + 1
    set(value) { measuredByParent = androidx.compose.ui.node.LayoutNode.UsageByParent.entries[value - 1] }

val H_2.v get() = alignmentLines

fun H_2.r0() = H_2::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(this)

var K_2.j
    get() = childrenAccessingCoordinatesDuringPlacement
    set(value) { childrenAccessingCoordinatesDuringPlacement = value }

val K_2.a get() = slot(K_2::class.java, "layoutNode").get(this) as androidx.compose.ui.node.LayoutNode

val N_2.N get() = lookaheadDelegate

fun N_2.L0() = lookaheadDelegate

fun N_2.x0() = measureResult

var androidx.compose.ui.node.LookaheadDelegate.m
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }

fun androidx.compose.ui.layout.MeasureResult.e() = placeChildren()

var androidx.compose.ui.node.AlignmentLines.d
    get() = usedDuringParentLayout
    set(value) { usedDuringParentLayout = value }

var androidx.compose.ui.node.AlignmentLines.e
    get() = previousUsedDuringParentLayout
    set(value) { previousUsedDuringParentLayout = value }

val <T> MutableVector<T>.i get() = size

val <T> MutableVector<T>.e get() = this.content

val K_2.p get() = measurePassDelegate
