package x0

import androidx.compose.ui.text.TextLayoutResult

typealias w_2 = TextLayoutResult

fun w_2.f(offset: Int) = getWordBoundary(offset)
