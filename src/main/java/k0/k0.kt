/*
 * Gives short names to internal Compose pointer-input members so that other code can reach them.
 * The names cover awaiting an event, a change's id, position, pressed flag and consumption, and
 * the hit-test tree's node operations. Those operations are building a parent's change cache,
 * dispatching the main and final passes on a node, marking a node as hit and cleaning up hits. The
 * vector helpers read a MutableVector's size and backing array, and add items to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package k0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Suspends until the next pointer event arrives for the given pass (Initial, Main or Final).
 */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass) = awaitPointerEvent(pass)

val PointerEvent.a get() = changes

val PointerInputChange.a get() = id

val PointerInputChange.c get() = position

val PointerInputChange.d get() = pressed

object r_2 {
    /**
     * PointerId is a value class, so == compares the wrapped ids; two changes of the same finger
     * give true.
     */
    fun a(id: PointerId, other: PointerId) = id == other
}

val androidx.compose.ui.input.pointer.NodeParent.a get() = children

/**
 * The cast is not checked, so changes must hold only PointerInputChange values keyed by pointer
 * id, or reading them later fails with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.input.pointer.NodeParent.a(changes: androidx.collection.LongSparseArray<*>, coordinates: androidx.compose.ui.layout.LayoutCoordinates, event: androidx.compose.ui.input.pointer.InternalPointerEvent, inBounds: Boolean) =
    buildCache(changes as androidx.collection.LongSparseArray<PointerInputChange>, coordinates, event, inBounds)

fun androidx.compose.ui.input.pointer.NodeParent.c(event: androidx.compose.ui.input.pointer.InternalPointerEvent) = cleanUpHits(event)

val androidx.compose.ui.input.pointer.Node.b get() = modifierNode

val androidx.compose.ui.input.pointer.Node.c get() = pointerIds

/** Marks the node as hit (only true may be set). */
var androidx.compose.ui.input.pointer.Node.h: Boolean
    get() = throw UnsupportedOperationException("The hit mark is only set")
    set(value) { if (value) markIsIn() }

/**
 * The main pass gets the coordinates of the node's modifier node, and requireLayoutCoordinates
 * throws if that node is not attached.
 */
fun androidx.compose.ui.input.pointer.Node.h(event: androidx.compose.ui.input.pointer.InternalPointerEvent, inBounds: Boolean) =
    dispatchMainEventPass(event.changes, modifierNode.requireLayoutCoordinates(), event, inBounds)

fun androidx.compose.ui.input.pointer.Node.g(event: androidx.compose.ui.input.pointer.InternalPointerEvent) = dispatchFinalEventPass(event)

fun androidx.compose.ui.input.pointer.util.PointerIdArray.b(id: Long) = add(id)

val androidx.compose.runtime.collection.MutableVector<*>.i get() = size

fun <T> androidx.compose.runtime.collection.MutableVector<T>.c(item: T) = add(item)

/**
 * Marks the change as consumed, so handlers that see it later in the dispatch can tell that it was
 * already used.
 */
fun PointerInputChange.a() = consume()

/**
 * The backing array can be longer than the vector, so only its first i entries are items; the rest
 * may be null or stale.
 */
val androidx.compose.runtime.collection.MutableVector<*>.e: Array<out Any?> get() = this.content
