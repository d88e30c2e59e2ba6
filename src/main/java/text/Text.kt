@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun TextAlignment(value: Int) = TextAlign(value)

object TextDecorations {
    val underline = TextDecoration.Underline
}

typealias TextStyleSpec = TextStyle

object StringCase {
    fun capitalize(text: String, locale: androidx.compose.ui.text.intl.Locale) = text.capitalize(locale)
}
