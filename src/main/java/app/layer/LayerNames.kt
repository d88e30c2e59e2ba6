package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

object D_2 {
    val a = RectangleShape

    /** FilterQuality equality. */
    fun p(first: Int, second: Int) = first == second

    /** The colour of the ARGB [color]. */
    fun d(color: Long) = Color(color)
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

typealias ColorValue = Color

val ColorValue.argb get() = value

// The brush and shadow parts of a text paint (ui-text's AndroidTextPaint).
typealias n_2 = androidx.compose.ui.graphics.Brush

typealias K_2 = SolidColor

typealias o_2 = androidx.compose.ui.graphics.ShaderBrush

typealias r_2 = Color

typealias G_2 = androidx.compose.ui.graphics.Shadow

val K_2.a get() = value

val Color.Companion.g get() = Unspecified

/** Applies the brush at [size] (a packed Size) with [alpha] to [paint]. */
fun n_2.a(alpha: Float, size: Long, paint: androidx.compose.ui.graphics.Paint) =
    applyTo(androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), paint, alpha)

val androidx.compose.ui.graphics.Shadow.Companion.d get() = None

val G_2.a get() = color

val G_2.b get() = offset

val G_2.c get() = blurRadius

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

typealias ImageHandle = ImageBitmap

object ColorUtils {
    fun toBitmap(image: ImageBitmap) = image.asAndroidBitmap()

    /** A [width] by [height] image; config 0 is ARGB_8888. */
    fun createImage(width: Int, height: Int, config: Int) =
        androidx.compose.ui.graphics.ImageBitmap(width, height, androidx.compose.ui.graphics.ImageBitmapConfig.Argb8888)
}

typealias L_2 = androidx.compose.ui.graphics.TransformOrigin

/** The packed TransformOrigin of the fractions [x] and [y]. */
fun D_2.i(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
