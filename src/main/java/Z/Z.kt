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

fun Rect.f(offset: Offset) = translate(offset)

val Rect.a get() = left

val Rect.b get() = top

val Rect.c get() = right

val Rect.d get() = bottom

fun Rect.a() = center

/** An Offset boxed, as compiled code holds one in a collection; [a] is the offset. */
class c_2(val a: Offset) {
    companion object {
        fun d(offset: Offset) = offset.x

        fun e(offset: Offset) = offset.y

        fun g(first: Offset, second: Offset) = first + second
    }
}
