@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package a0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val r_2.a_3 get() = value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.f get() = Transparent.value.toLong()

/** Whether two packed colours are the same. */
fun Color.Companion.c(first: Long, second: Long) = first == second

typealias m_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier

val m_2.t get() = layerBlock
