package graphics

import androidx.compose.ui.graphics.Color

/** A colour from its packed value (Color.value), as compiled code keeps it. */
fun ColorBox(value: Long) = Color(value.toULong())
