package v0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias j_2 = SemanticsConfiguration

/** The configuration's properties by key. */
val j_2.e: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

typealias t_2 = SemanticsPropertyKey<*>

typealias n_2 = SemanticsNode

fun n_2.e() = boundsInRoot
