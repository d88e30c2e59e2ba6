package a0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val r_2.a_3 get() = value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.f get() = Transparent.value.toLong()

/** Whether two packed colours are the same. */
fun Color.Companion.c(first: Long, second: Long) = first == second
