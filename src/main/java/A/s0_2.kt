/*
 * Waits for a first down, calls j.f(), then keeps reading Main-pass events while any change both
 * matches the down under k0.r_2.a and has d set, and calls j.b() once none does.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package A

import androidx.compose.foundation.gestures.awaitFirstDown
import k0.a
import k0.c
import k0.d
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class s0_2(val j: v0_2) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(p1: AwaitPointerEventScope) {
        // requireUnconsumed is false, so a down already consumed by another handler still starts
        // the sequence.
        val down = p1.awaitFirstDown(requireUnconsumed = false)
        down.c

        j.f()
        // Keep waiting while the pointer that went down is still pressed.
        do {
            val event = p1.a(PointerEventPass.Main) as PointerEvent
            val pressed = (event.a as List<*>).any {
                val change = it as PointerInputChange
                k0.r_2.a(change.a, down.a) && change.d
            }
        } while(pressed)
        j.b()
    }
}
