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
