package geometry

import androidx.compose.ui.geometry.CornerRadius

/** CornerRadius x and y. */
object ColorUtils {
    fun unpackFloat(radius: CornerRadius) = radius.x

    fun unpackType(radius: CornerRadius) = radius.y
}

typealias ColorValue = androidx.compose.ui.geometry.RoundRect

typealias CoordinateKey = androidx.compose.ui.geometry.Rect

typealias Bounds = androidx.compose.ui.geometry.Rect
