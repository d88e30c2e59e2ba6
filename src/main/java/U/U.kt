@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.ui.Modifier

val n_2.e get() = node

val n_2.i get() = kindSet

val n_2.j get() = aggregateChildKindSet

val n_2.l get() = child

typealias n_2 = Modifier.Node

val n_2.s_3 get() = isAttached
