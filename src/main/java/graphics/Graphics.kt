package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.asImageBitmap

/** A colour from its packed value (Color.value), as compiled code keeps it. */
fun ColorBox(value: Long) = Color(value.toULong())

object ColorConversions {
    fun toArgb(color: Color) = color.toArgb()
}

object BasicShapes {
    val rectangle = androidx.compose.ui.graphics.RectangleShape
}

fun BitmapImage(bitmap: android.graphics.Bitmap) = bitmap.asImageBitmap()

object Colors {
    /** The packed colour [color] with [alpha]. */
    fun withAlpha(alpha: Float, color: Long) = ColorBox(color).copy(alpha).value.toLong()
}
