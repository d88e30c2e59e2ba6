/*
 * Collects the flow that I.s_2.M builds from q_2(i, 0), handing each value to an r_2 made from h,
 * j, k and l; the finally block calls i0_2.h(h) whether collection ends normally, throws or is
 * cancelled.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class s_2(val h: W0_2, i: I.c0_2, val j: TextInputService, val k: TextFieldSelectionManager, val l: ImeOptions) : suspend (CoroutineScope) -> Unit {
    val i: I.a1_2 = i

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            I.s_2.M(q_2(i as I.c0_2, 0)).collect(r_2(h, j, k, l))
        } finally {
            i0_2.h(h)
        }
    }
}
