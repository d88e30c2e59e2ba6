package geometry

import androidx.compose.ui.geometry.Offset

typealias PackedPoint = Offset

val Offset.Companion.origin get() = Zero
