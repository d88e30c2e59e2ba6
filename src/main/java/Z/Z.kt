@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias d_2 = Rect

fun d_2.f(offset: Offset) = translate(offset)

object f_2 {
    /** Size.Unspecified, packed. */
    val c = Size.Unspecified.packedValue
}

object c_2 {
    fun d(offset: Offset) = offset.x
    fun e(offset: Offset) = offset.y
}
