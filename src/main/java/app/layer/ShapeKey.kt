/*
 * Wraps a RoundRect as a key whose equality and hash come only from the shape. The init block
 * unpacks each of the four corner values into a float and a type, and builds a fallback Path
 * helper unless all four floats and all four types match.
 */
package app.layer

import geometry.ColorUtils
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

class ShapeKey(val shape: RoundRect) : FilterHolder() {
    /**
     * Null for uniform corners, otherwise a helper from FilterHolder.createShapeHelper with the
     * shape added. It takes no part in equals or hashCode.
     */
    val fallback: Path?

    override fun hashCode() = shape.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeKey) return false

        if (shape != other.shape) return false
        return true
    }

    init {
        val topStart = shape.topStart
        val topEnd = shape.topEnd
        val bottomEnd = shape.bottomEnd
        val bottomStart = shape.bottomStart

        val floatTopStart = ColorUtils.unpackFloat(topStart)
        val floatTopEnd = ColorUtils.unpackFloat(topEnd)
        val floatBottomEnd = ColorUtils.unpackFloat(bottomEnd)
        val floatBottomStart = ColorUtils.unpackFloat(bottomStart)

        val areFloatValuesEqual = (floatTopStart == floatTopEnd) &&
                (floatTopEnd == floatBottomEnd) &&
                (floatBottomEnd == floatBottomStart)

        // Equal floats are not enough on their own: corners with the same number but a different
        // type still get a helper.
        val areUnitTypesMatching = (ColorUtils.unpackType(topStart) == ColorUtils.unpackType(topEnd)) &&
                (ColorUtils.unpackType(topEnd) == ColorUtils.unpackType(bottomEnd)) &&
                (ColorUtils.unpackType(bottomEnd) == ColorUtils.unpackType(bottomStart))

        // A helper is only built when the four corners are not all alike
        fallback = if (areFloatValuesEqual && areUnitTypesMatching) {
            null
        } else {
            FilterHolder.createShapeHelper().apply {
                this.add(shape)
            }
        }
    }

}
