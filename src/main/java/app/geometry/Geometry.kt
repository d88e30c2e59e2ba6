package app.geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias BoundingBox = androidx.compose.ui.geometry.MutableRect

/** x and y of a packed Offset. */
object PackedPoint {
    fun x(point: Long) = unpackFloat1(point)

    fun y(point: Long) = unpackFloat2(point)
}
