@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias d_2 = FocusManager

typealias e_2 = FocusManager

/** Moves the focus in the direction numbered [direction] (3 left, 4 right, 5 up, 6 down). */
fun e_2.b(direction: Int) = moveFocus(FocusDirection(direction))
