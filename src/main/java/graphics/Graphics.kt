package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A colour from its packed value (Color.value), as compiled code keeps it. */
fun ColorBox(value: Long) = Color(value.toULong())

object ColorConversions {
    fun toArgb(color: Color) = color.toArgb()
}
