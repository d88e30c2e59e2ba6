/*
 * Reads values out of packed Compose geometry: the two floats of an Offset packed in a Long, the
 * corner radii of a RoundRect, and a radius's axes.
 */
package app.geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.geometry.RoundRect

/** x and y of a packed Offset. */
object PackedPoint {
    /**
     * x is the float held in the high 32 bits.
     */
    fun x(point: Long) = unpackFloat1(point)

    fun y(point: Long) = unpackFloat2(point)
}

val RoundRect.topLeft get() = topLeftCornerRadius

val RoundRect.topRight get() = topRightCornerRadius

val RoundRect.bottomRight get() = bottomRightCornerRadius

val RoundRect.bottomLeft get() = bottomLeftCornerRadius

/** A corner radius's x and y. */
object ColorUtils {
    fun radiusX(radius: androidx.compose.ui.geometry.CornerRadius) = radius.x

    fun radiusY(radius: androidx.compose.ui.geometry.CornerRadius) = radius.y
}
