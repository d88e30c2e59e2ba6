package a0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val r_2.a_3 get() = value.toLong()
