@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package c0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

object g_2 {
    val a = Fill
}

val Stroke.a get() = width

val Stroke.b get() = miter

val Stroke.c get() = cap

val Stroke.d get() = join

val CanvasDrawScope.e get() = drawParams

val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.c get() = canvas

/** The size, packed. */
var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.d: Long
    get() = size.packedValue
    set(value) { size = androidx.compose.ui.geometry.Size(value) }

fun DrawScope.N(dp: Dp) = dp.toPx()

/** [dp], held as its value, in pixels. */
fun DrawScope.N(dp: Float) = Dp(dp).toPx()

/** A circle of the packed [color] and [radius] in [style], centred in the scope ([center] and [mask] as compiled). */
fun DrawScope.Companion.l(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, style = style)

/** A stroke [width] wide, the rest at its defaults. */
fun h(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(width)

/** The packed size of the drawing area. */
fun DrawScope.g() = size.packedValue

/** drawImage of the packed source offset and size onto [dstSize] at the origin; [defaults] marks the arguments left out. */
fun DrawScope.Companion.B(
    scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?,
    filterQuality: Int, defaults: Int,
) = scope.drawImage(
    image, IntOffset(srcOffset), IntSize(srcSize), dstSize = IntSize(dstSize), alpha = alpha, colorFilter = colorFilter,
    filterQuality = FilterQuality(filterQuality),
)
