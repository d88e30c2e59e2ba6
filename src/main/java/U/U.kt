@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package U

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object b_2 {
    val a = Alignment.TopStart
    val j = Alignment.Top
    val m = Alignment.Start
    val n = Alignment.CenterHorizontally
    val k = Alignment.CenterVertically
}

val n_2.e get() = node

fun o_2.g(other: Modifier) = then(other)

val n_2.i get() = kindSet

val n_2.j get() = aggregateChildKindSet

val n_2.l get() = child

object l_2 {
    val b: Modifier = Modifier
}

typealias n_2 = Modifier.Node

typealias o_2 = Modifier

val n_2.s_3 get() = isAttached

object a_2 {
    /** Modifier.composed of a clickable: the real clickables are plain modifiers, so it is chained on. */
    fun b(modifier: Modifier, clickable: Modifier) = modifier.then(clickable)
}

typealias r_2 = androidx.compose.ui.ZIndexNode

val r_2.t get() = zIndex

val b_2.e get() = Alignment.Center

val b_2.k get() = Alignment.CenterVertically

// A.r0's bodies.

typealias c_2 = Alignment.Horizontal

fun c_2.a(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = align(size, space, layoutDirection)

typealias f_2 = Alignment.Vertical

fun f_2.a(size: Int, space: Int) = align(size, space)

typealias g_2 = Alignment

/** align() on packed IntSizes, giving the packed IntOffset. */
fun g_2.a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
    align(androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()), androidx.compose.ui.unit.IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).packedValue

typealias m_2 = Modifier.Element

/** Modifier.composed's element is a class private to the library; it is an InspectorValueInfo. */
typealias j_2 = androidx.compose.ui.platform.InspectorValueInfo

/** The composed element's factory; another InspectorValueInfo composes to itself. */
val j_2.d: Any
    get() = javaClass.methods.find { it.name == "getFactory" }?.apply { isAccessible = true }?.invoke(this)
        ?: { _: Modifier, _: androidx.compose.runtime.Composer, _: Int -> this }

fun a_2.c(composer: androidx.compose.runtime.Composer, modifier: Modifier) = composer.materialize(modifier)
