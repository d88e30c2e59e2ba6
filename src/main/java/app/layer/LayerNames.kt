package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

object D_2 {
    val a = RectangleShape

    /** The colour of the ARGB [color]. */
    fun d(color: Long) = Color(color)
}

typealias I_2 = (Int) -> Unit

typealias f_2 = ImageBitmap

/** A brush of the packed colour [color]. */
fun K_2(color: Long) = SolidColor(Color(color.toULong()))

typealias F_2 = LayerProperties

fun F_2.d(rotationX: Float) = setRotationX(rotationX)

fun F_2.e(rotationZ: Float) = setRotationZ(rotationZ)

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
