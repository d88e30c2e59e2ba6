package K0

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val e_2.e get() = value

typealias l_2 = androidx.compose.ui.unit.LayoutDirection

typealias b_2 = androidx.compose.ui.unit.Density

fun b_2.c() = density
