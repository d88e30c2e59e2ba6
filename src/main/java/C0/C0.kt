package C0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants, under their minified names. */
object A_2 {
    val n = FontWeight.Medium
}
