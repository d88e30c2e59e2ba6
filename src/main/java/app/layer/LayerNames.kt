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

fun F_2.t(translationX: Float) {
    if (this.translationX != translationX) {
        dirtyFlags = dirtyFlags or 0x8
        this.translationX = translationX
    }
}

fun F_2.v(translationY: Float) {
    if (this.translationY != translationY) {
        dirtyFlags = dirtyFlags or 0x10
        this.translationY = translationY
    }
}

fun F_2.i(shadowElevation: Float) = setShadowElevation(shadowElevation)
