@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

object f_2 {
    /** Size.Unspecified, packed. */
    val c = Size.Unspecified.packedValue
}

object c_2 {
    fun d(offset: Offset) = offset.x
    fun e(offset: Offset) = offset.y
}
