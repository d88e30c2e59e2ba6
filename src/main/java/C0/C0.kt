package C0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants, under their minified names. */
object A_2 {
    val n = FontWeight.Medium
}

typealias o_2 = androidx.compose.ui.text.font.FontFamily.Resolver

val A_2.l get() = FontWeight.Light

val A_2.m get() = FontWeight.Normal
