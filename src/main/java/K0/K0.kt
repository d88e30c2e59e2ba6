package K0

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val e_2.e get() = value

typealias k_2 = androidx.compose.ui.unit.IntSize

/** The size packed as compiled code holds it: width in the high half, height in the low. */
val k_2.a get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Whether [size] packs to [packed]. */
fun androidx.compose.ui.unit.IntSize.Companion.a(size: k_2, packed: Long) = size.a == packed

typealias l_2 = androidx.compose.ui.unit.LayoutDirection

/** Whether two packed sizes are the same. */
fun androidx.compose.ui.unit.IntSize.Companion.a(first: Long, second: Long) = first == second

/** A packed size as text. */
fun androidx.compose.ui.unit.IntSize.Companion.b(size: Long) = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()).toString()

/** Packed IntOffset equality and text. */
object i_2 {
    fun a(first: Long, second: Long) = first == second

    fun b(offset: Long) = androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt()).toString()
}

typealias b_2 = androidx.compose.ui.unit.Density

fun b_2.c() = density
