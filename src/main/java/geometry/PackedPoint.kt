@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset

val Offset.Companion.origin get() = Zero

/** The two floats of the point packed in one Long. */
val Offset.packed: Long get() = packedValue
