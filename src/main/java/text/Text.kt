@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun TextAlignment(value: Int) = TextAlign(value)

object TextDecorations {
    val underline = TextDecoration.Underline
}

typealias TextStyleSpec = TextStyle

typealias InputCallback = app.ui.MultiActionLambda2

/** A text range, as semantics hold it. */
fun SelectionSpan(range: androidx.compose.ui.text.TextRange) = range

object SelectionSpan {
    fun isCollapsed(range: androidx.compose.ui.text.TextRange) = range.collapsed
}
