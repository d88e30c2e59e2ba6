package painter

import K0.a
import K0.b
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset
import Z.f_2
import app.layer.D_2
import app.layer.a
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ColorFilter
import app.mapcircle.util.MapCircleUtils
import app.ui.util.ComposeUtils
import c0.B
import androidx.compose.ui.graphics.drawscope.DrawScope
import c0.g

/**
 * A painter that draws the provided [image]. Use [srcOffset] and [srcSize] to crop the given
 * source image and only draw a portion of it. The cropped portion is drawn to fill the whole
 * drawing area.
 *
 * @param image The image to draw.
 * @param srcOffset The packed offset of the source image to draw.
 * @param srcSize The packed size of the source image to draw.
 */
public class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: Long,
    val srcSize: Long
) : b_2() {

    // Intrinsic size: the size of the cropped source
    val i: Long = srcSize
    var j: Float = 1.0f
    var k: ColorFilter? = null

    // Filter quality: 0 None, 1 Low, 2 Medium, 3 High
    var filterQuality: Int = 1

    init {
        // Each packed Long holds one value in its high 32 bits and one in its low 32 bits, e.g.
        // (100L shl 32) or 50L packs 100 and 50. All four halves must be non-negative, and srcSize
        // must fit within the image width and height.
        if (!((srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() >= 0 && (srcSize and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() <= image.a.width &&
                    (srcSize and 0xffffffffL).toInt() <= image.a.height)
        ) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun a(value: Float) {
        this.j = value
    }

    override fun b(value: ColorFilter?) {
        this.k = value
    }

    /**
     * Reports the cropped source size, not the full image size.
     */
    override fun c(): Long = ComposeUtils.unpackPackedSize(i)

    override fun d(drawScope: DrawScope) {
        // Both float components of drawScope.g() are rounded to ints and packed the same way, so
        // the crop is drawn over the whole area.
        val darwSize = ComposeUtils.packIntPair(MapCircleUtils.roundFloatToInt(f_2.d(drawScope.g())), MapCircleUtils.roundFloatToInt(f_2.b(drawScope.g())))
        DrawScope.B(
            drawScope,
            image,
            srcOffset,
            srcSize,
            darwSize,
            j,
            k,
            filterQuality,
            328
        )
    }

    /**
     * j and k are left out of equality and hashCode, so painters that differ only in them compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (!IntOffset.a(srcOffset, other.srcOffset)) return false
        if (!IntSize.a(srcSize, other.srcSize)) return false
        if (!D_2.p(filterQuality, other.filterQuality)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${IntOffset.b(srcOffset)}, " +
                "srcSize=${IntSize.b(srcSize)}, " +
                "filterQuality=${when {
                    D_2.p(filterQuality, 0) -> "None"
                    D_2.p(filterQuality, 1) -> "Low"
                    D_2.p(filterQuality, 2) -> "Medium"
                    D_2.p(filterQuality, 3) -> "High"
                    else -> "Unknown"}})"
    }
}
