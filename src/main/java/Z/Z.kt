package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

fun d_2.f(offset: Offset) = translate(offset)

object c_2 {
    fun d(offset: Offset) = offset.x
    fun e(offset: Offset) = offset.y
}
