package K0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect

val Dp.e get() = value

/** The size packed as compiled code holds it: width in the high half, height in the low. */
val IntSize.a get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Whether [size] packs to [packed]. */
fun androidx.compose.ui.unit.IntSize.Companion.a(size: IntSize, packed: Long) = size.a == packed

/** Whether two packed sizes are the same. */
fun androidx.compose.ui.unit.IntSize.Companion.a(first: Long, second: Long) = first == second

/** A packed size as text. */
fun androidx.compose.ui.unit.IntSize.Companion.b(size: Long) = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()).toString()

/** Packed IntOffset equality. */
fun androidx.compose.ui.unit.IntOffset.Companion.a(first: Long, second: Long) = first == second

/** Packed IntOffset text. */
fun androidx.compose.ui.unit.IntOffset.Companion.b(offset: Long) = androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt()).toString()

fun Density.c() = density

val IntRect.a get() = left

val IntRect.b get() = top

val IntRect.c get() = right

val IntRect.d get() = bottom
