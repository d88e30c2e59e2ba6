package textformat

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignValue(value: Int) = TextAlign.values()[value - 1]
