@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package U

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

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
