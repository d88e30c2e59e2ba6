package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow

object D_2 {
    val a = RectangleShape

    /** FilterQuality equality. */
    fun p(first: Int, second: Int) = first == second

    /** The colour of the ARGB [color]. */
    fun d(color: Long) = Color(color)
}

/** The Android bitmap behind the image. */
val ImageBitmap.a get() = asAndroidBitmap()

/** A brush of the packed colour [color]. */
fun K_2(color: Long) = SolidColor(Color(color.toULong()))

typealias F_2 = LayerProperties

fun F_2.d(rotationX: Float) = setRotationX(rotationX)

fun F_2.e(rotationZ: Float) = setRotationZ(rotationZ)

val Color.argb get() = value

typealias K_2 = SolidColor

val K_2.a get() = value

val Color.Companion.g get() = Unspecified

/** Applies the brush at [size] (a packed Size) with [alpha] to [paint]. */
fun Brush.a(alpha: Float, size: Long, paint: androidx.compose.ui.graphics.Paint) =
    applyTo(androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), paint, alpha)

val androidx.compose.ui.graphics.Shadow.Companion.d get() = None

val Shadow.a get() = color

val Shadow.b get() = offset

val Shadow.c get() = blurRadius

fun D_2.y(color: Color) = color.toArgb()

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

object ColorUtils {
    fun toBitmap(image: ImageBitmap) = image.asAndroidBitmap()

    /** A [width] by [height] image; config 0 is ARGB_8888. */
    fun createImage(width: Int, height: Int, config: Int) =
        androidx.compose.ui.graphics.ImageBitmap(width, height, androidx.compose.ui.graphics.ImageBitmapConfig.Argb8888)
}

/** The packed TransformOrigin of the fractions [x] and [y]. */
fun D_2.i(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
