@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package A

import k0.a
import k0.c
import k0.d

class s0_2(val j: v0_2) : suspend (k0.E) -> Unit {

    override suspend fun invoke(p1: k0.E) {
        val down = s.j1_2.c(p1, 2) as k0.s_2
        down.c

        // j.f() runs once the first down arrives, and j.b() runs after that pointer is released.
        j.f()
        // Keep waiting while the pointer that went down is still pressed.
        do {
            val event = p1.a(k0.j_2.Main) as k0.i_2
            val pressed = (event.a as List<*>).any {
                val change = it as k0.s_2
                k0.r_2.a(change.a, down.a) && change.d
            }
        } while(pressed)
        j.b()
    }
}
