package app.geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias BoundingBox = androidx.compose.ui.geometry.MutableRect

/** x and y of a packed Offset. */
object PackedPoint {
    fun x(point: Long) = unpackFloat1(point)

    fun y(point: Long) = unpackFloat2(point)
}

typealias ColorValue = androidx.compose.ui.geometry.RoundRect

val ColorValue.topLeft get() = topLeftCornerRadius

val ColorValue.topRight get() = topRightCornerRadius

val ColorValue.bottomRight get() = bottomRightCornerRadius

val ColorValue.bottomLeft get() = bottomLeftCornerRadius

/** A corner radius's x and y. */
object ColorUtils {
    fun radiusX(radius: androidx.compose.ui.geometry.CornerRadius) = radius.x

    fun radiusY(radius: androidx.compose.ui.geometry.CornerRadius) = radius.y
}
