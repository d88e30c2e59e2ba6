@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias d_2 = DrawScope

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
