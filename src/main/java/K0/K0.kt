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

typealias i_2 = androidx.compose.ui.unit.IntOffset

/** Packed IntOffset equality. */
fun androidx.compose.ui.unit.IntOffset.Companion.a(first: Long, second: Long) = first == second

/** Packed IntOffset text. */
fun androidx.compose.ui.unit.IntOffset.Companion.b(offset: Long) = androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt()).toString()

typealias b_2 = androidx.compose.ui.unit.Density

fun b_2.c() = density

typealias j_2 = androidx.compose.ui.unit.IntRect

val j_2.a get() = left

val j_2.b get() = top

val j_2.c get() = right

val j_2.d get() = bottom
