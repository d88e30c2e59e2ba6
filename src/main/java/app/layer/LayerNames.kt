package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.SolidColor

object D_2 {
    val a = RectangleShape

    /** FilterQuality equality. */
    fun p(first: Int, second: Int) = first == second
}

typealias I_2 = (Int) -> Unit

typealias f_2 = ImageBitmap

typealias e_2 = ImageBitmap

/** The Android bitmap behind the image. */
val ImageBitmap.a get() = asAndroidBitmap()

typealias k_2 = ColorFilter

/** A brush of the packed colour [color]. */
fun K_2(color: Long) = SolidColor(Color(color.toULong()))

typealias F_2 = LayerProperties

fun F_2.d(rotationX: Float) = setRotationX(rotationX)

fun F_2.e(rotationZ: Float) = setRotationZ(rotationZ)
