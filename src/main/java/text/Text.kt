/*
 * Reaches Compose text internals: a TextAlign built from its raw int, the underline decoration, a
 * range's collapsed check, and locale-aware capitalisation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.capitalize

fun TextAlignment(value: Int) = TextAlign(value)

object TextDecorations {
    val underline = TextDecoration.Underline
}

/** A text range, as semantics hold it. */
fun SelectionSpan(range: androidx.compose.ui.text.TextRange) = range

object SelectionSpan {
    /**
     * A range is collapsed when its start equals its end, as with a cursor and no selection.
     */
    fun isCollapsed(range: androidx.compose.ui.text.TextRange) = range.collapsed
}

object StringCase {
    fun capitalize(text: String, locale: androidx.compose.ui.text.intl.Locale) = text.capitalize(locale)
}
