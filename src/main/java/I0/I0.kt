package I0

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun i_2(value: Int) = TextAlign.values()[value - 1]

val androidx.compose.ui.text.style.TextDecoration.Companion.b get() = None

val TextDecoration.a get() = mask
