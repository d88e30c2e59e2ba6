package K0

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val e_2.e get() = value

object k_2 {
    /** Whether [size] packs to [packed]. */
    fun a(size: androidx.compose.ui.unit.IntSize, packed: Long) = (size.width.toLong() shl 32 or (size.height.toLong() and 0xFFFFFFFFL)) == packed
}
