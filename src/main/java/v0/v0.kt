/*
 * Exposes semantics data for inspection: a configuration's properties as a map, and a node's
 * bounds in root coordinates.
 */
package v0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The configuration's properties by key. */
val SemanticsConfiguration.e: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

fun SemanticsNode.e() = boundsInRoot
