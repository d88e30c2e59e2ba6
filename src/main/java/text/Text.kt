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
