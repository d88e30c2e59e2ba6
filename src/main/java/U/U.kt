@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package U

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

val Modifier.Node.e get() = node

fun Modifier.g(other: Modifier) = then(other)

val Modifier.Node.i get() = kindSet

val Modifier.Node.j get() = aggregateChildKindSet

val Modifier.Node.l get() = child

val Modifier.Node.s_3 get() = isAttached

object a_2 {
    /** Modifier.composed of a clickable: the real clickables are plain modifiers, so it is chained on. */
    fun b(modifier: Modifier, clickable: Modifier) = modifier.then(clickable)
}

val androidx.compose.ui.ZIndexNode.t get() = zIndex

// A.r0's bodies.

fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = align(size, space, layoutDirection)

fun Alignment.Vertical.a(size: Int, space: Int) = align(size, space)

/** align() on packed IntSizes, giving the packed IntOffset. */
fun Alignment.a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
    align(androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()), androidx.compose.ui.unit.IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).packedValue

/** The composed element's factory; another InspectorValueInfo composes to itself. */
val androidx.compose.ui.platform.InspectorValueInfo.d: Any
    get() = javaClass.methods.find { it.name == "getFactory" }?.apply { isAccessible = true }?.invoke(this)
        ?: { _: Modifier, _: androidx.compose.runtime.Composer, _: Int -> this }

fun a_2.c(composer: androidx.compose.runtime.Composer, modifier: Modifier) = composer.materialize(modifier)
