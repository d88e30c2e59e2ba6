/*
 * Gives code outside Compose UI short-named access to internal layout-node members. f_2.b and
 * f_2.f work as a pair: b pushes the head modifier node of each child layout node onto a stack,
 * and f pops them one at a time. J_2 is a colour swatch's click action. The remaining extensions
 * read and write measure, placement, lookahead and alignment-line state. Members that the file
 * suppressions make visible are used directly; the outer delegate, the placeOrder and
 * previousPlaceOrder setters and markSubtreeAsNotPlaced are reached through Java reflection.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package p0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseChildren

/** Walks of the modifier-node tree. */
object f_2 {
    /** Pushes the first node of each child layout node of [node]'s layout node, the last child first. */
    fun b(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        // Children are pushed last first, so popping with f takes them in child order. For
        // example, children A, B, C are pushed as C, B, A, and the first pop returns A.
        node.requireLayoutNode().children.asReversed().forEach { stack.add(it.nodes.head) }
    }

    /**
     * block runs on each child that shares this node's traverse key. Returning false stops the
     * walk.
     */
    fun <T : TraversableNode> C(node: T, block: (T) -> Boolean) = node.traverseChildren(block)

    /** Takes the last node off [stack]; null when there is none. */
    fun f(stack: MutableVector<Modifier.Node>?) =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

val DelegatingNode.u get() = delegate

fun TraversableNode.x() = traverseKey

/** A colour swatch's click: picks the packed [color] into [state]. */
class J_2(val kind: Int, val color: Long, val state: State<*>) : () -> Unit {
    /**
     * The cast holds only when state is a MutableState of Color. kind is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Color>).value = Color(color.toULong())
    }
}

/**
 * getDeclaredField searches only the given class, not its superclasses, so type must be the
 * declaring class. The lookup runs again on every access, and the receiver is not used.
 */
private fun Any.slot(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/**
 * "this$0" is the JVM field through which an inner class reaches its outer instance; here that
 * instance is the LayoutNodeLayoutDelegate that owns this delegate.
 */
val androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.C get() = slot(androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java, "this$0").get(this) as androidx.compose.ui.node.LayoutNodeLayoutDelegate

fun androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.I() = innerCoordinator

/**
 * Reads use the property directly, while writes go through reflection with setInt.
 */
var androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.m: Int
    get() = previousPlaceOrder
    set(value) = slot(androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java, "previousPlaceOrder").setInt(this, value)

/**
 * placeOrder is read and written in the same way as m: a direct read and a reflective setInt
 * write.
 */
var androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.n: Int
    get() = placeOrder
    set(value) = slot(androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java, "placeOrder").setInt(this, value)

/** How the parent uses the measurement, numbered from 1 in the order of LayoutNode.UsageByParent. */
var androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.o: Int
    get() = measuredByParent.ordinal + 1
    set(value) { measuredByParent = androidx.compose.ui.node.LayoutNode.UsageByParent.entries[value - 1] }

val androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.v get() = alignmentLines

/**
 * markSubtreeAsNotPlaced is looked up and invoked through reflection on every call, and its result
 * is discarded.
 */
fun androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate.r0() = androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(this)

var androidx.compose.ui.node.LayoutNodeLayoutDelegate.j
    get() = childrenAccessingCoordinatesDuringPlacement
    set(value) { childrenAccessingCoordinatesDuringPlacement = value }

val androidx.compose.ui.node.LayoutNodeLayoutDelegate.a get() = slot(androidx.compose.ui.node.LayoutNodeLayoutDelegate::class.java, "layoutNode").get(this) as androidx.compose.ui.node.LayoutNode

val androidx.compose.ui.node.NodeCoordinator.N get() = lookaheadDelegate

fun androidx.compose.ui.node.NodeCoordinator.L0() = lookaheadDelegate

fun androidx.compose.ui.node.NodeCoordinator.x0() = measureResult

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

val androidx.compose.ui.node.LayoutNodeLayoutDelegate.p get() = measurePassDelegate
