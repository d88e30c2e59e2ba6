package app.layer

import androidx.compose.ui.graphics.Path

fun Path.add(roundRect: androidx.compose.ui.geometry.RoundRect) = addRoundRect(roundRect)

// The corner radii of a RoundRect.
val androidx.compose.ui.geometry.RoundRect.bottomEnd get() = bottomRightCornerRadius

val androidx.compose.ui.geometry.RoundRect.bottomStart get() = bottomLeftCornerRadius

/** Base of the outlines ItemKey (rectangle or generic) and ShapeKey (rounded). */
abstract class FilterHolder {
    companion object {
        fun createShapeHelper(): Path = Path()
    }
}

/** Row [row] of [m1] times column [column] of [m2], both 4x4 matrices stored row by row. */
object MatrixMath {
    fun dot(m1: FloatArray, row: Int, m2: FloatArray, column: Int) =
        (0..3).fold(0f) { sum, i -> sum + m1[row * 4 + i] * m2[i * 4 + column] }
}

/** Equality of packed values (TransformOrigin, Color). */
object PackedColor {
    fun isSame(a: Long, b: Long) = a == b
}

val androidx.compose.ui.geometry.RoundRect.topEnd get() = topRightCornerRadius

val androidx.compose.ui.geometry.RoundRect.topStart get() = topLeftCornerRadius
