package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

object D_2 {
    val a = RectangleShape
}

typealias I_2 = (Int) -> Unit

typealias f_2 = ImageBitmap

/** A brush of the packed colour [color]. */
fun K_2(color: Long) = SolidColor(Color(color.toULong()))

typealias F_2 = LayerProperties

fun F_2.d(rotationX: Float) = setRotationX(rotationX)

fun F_2.e(rotationZ: Float) = setRotationZ(rotationZ)

typealias ColorValue = Color

val ColorValue.argb get() = value
