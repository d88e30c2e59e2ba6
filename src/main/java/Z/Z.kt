@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect

object f_2 {
    /** Size.Unspecified, packed. */
    val c = Size.Unspecified.packedValue

    /** The width of a packed size. */
    fun d(size: Long) = Size(size).width

    /** The height of a packed size. */
    fun b(size: Long) = Size(size).height
}

typealias d_2 = Rect

fun d_2.f(offset: Offset) = translate(offset)

val d_2.a get() = left

val d_2.b get() = top

val d_2.c get() = right

val d_2.d get() = bottom

fun d_2.a() = center

/** An Offset boxed, as compiled code holds one in a collection; [a] is the offset. */
class c_2(val a: Offset) {
    companion object {
        fun d(offset: Offset) = offset.x

        fun e(offset: Offset) = offset.y

        fun g(first: Offset, second: Offset) = first + second
    }
}
