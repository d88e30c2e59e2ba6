package K0

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val e_2.e get() = value

/** Packed IntOffset equality and text. */
object i_2 {
    fun a(first: Long, second: Long) = first == second

    fun b(offset: Long) = androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt()).toString()
}

/** Packed IntSize equality and text. */
object k_2 {
    fun a(first: Long, second: Long) = first == second

    fun b(size: Long) = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()).toString()
}
