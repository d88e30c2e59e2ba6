/*
 * Ignores its argument: for e equal to 0 it returns a new t_2 wrapping h, and for any other e it
 * calls h.o() and returns Unit.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import C.o
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class u_2(val h: TextFieldSelectionManager, val e: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when(e) {
            0 -> { return t_2(0, h) }

            else -> {
                h.o()
                return Unit
            }
        }
    }
}
