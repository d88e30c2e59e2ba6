/*
 * Reads a CornerRadius's x and y radii under other names.
 */
package geometry

import androidx.compose.ui.geometry.CornerRadius

/** CornerRadius x and y. */
object ColorUtils {
    fun unpackFloat(radius: CornerRadius) = radius.x

    fun unpackType(radius: CornerRadius) = radius.y
}
