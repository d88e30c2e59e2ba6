@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package k0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.requireLayoutCoordinates

suspend fun E.a(pass: j_2) = awaitPointerEvent(pass)

val i_2.a get() = changes

val s_2.a get() = id

val s_2.c get() = position

val s_2.d get() = pressed

typealias E = AwaitPointerEventScope

typealias i_2 = PointerEvent

typealias j_2 = PointerEventPass

object r_2 {
    fun a(id: PointerId, other: PointerId) = id == other
}

typealias s_2 = PointerInputChange

// The hit path of pointer input (ui's HitPathTracker: NodeParent and Node), app/ui/StateHolder kind 28.
typealias h = androidx.compose.ui.input.pointer.NodeParent
typealias g_2 = androidx.compose.ui.input.pointer.Node

/** The root of a hit path (the argument is unused). */
fun h(@Suppress("UNUSED_PARAMETER") unused: Int) = h()

val h.a get() = children

@Suppress("UNCHECKED_CAST")
fun h.a(changes: androidx.collection.LongSparseArray<*>, coordinates: androidx.compose.ui.layout.LayoutCoordinates, event: androidx.compose.ui.input.pointer.InternalPointerEvent, inBounds: Boolean) =
    buildCache(changes as androidx.collection.LongSparseArray<PointerInputChange>, coordinates, event, inBounds)

fun h.c(event: androidx.compose.ui.input.pointer.InternalPointerEvent) = cleanUpHits(event)

val g_2.b get() = modifierNode
val g_2.c get() = pointerIds

/** Marks the node as hit (only true may be set). */
var g_2.h: Boolean
    get() = throw UnsupportedOperationException("The hit mark is only set")
    set(value) { if (value) markIsIn() }

fun g_2.h(event: androidx.compose.ui.input.pointer.InternalPointerEvent, inBounds: Boolean) =
    dispatchMainEventPass(event.changes, modifierNode.requireLayoutCoordinates(), event, inBounds)

fun g_2.g(event: androidx.compose.ui.input.pointer.InternalPointerEvent) = dispatchFinalEventPass(event)

fun androidx.compose.ui.input.pointer.util.PointerIdArray.b(id: Long) = add(id)

val androidx.compose.runtime.collection.MutableVector<*>.i get() = size
val androidx.compose.runtime.collection.MutableVector<*>.e: Array<out Any?> get() = content
fun <T> androidx.compose.runtime.collection.MutableVector<T>.c(item: T) = add(item)
