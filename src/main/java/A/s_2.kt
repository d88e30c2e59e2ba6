@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package A

import kotlinx.coroutines.CoroutineScope

class s_2(val h: W0_2, i: I.c0_2, val j: D0.x_2, val k: C.O_2, val l: D0.o_2) : suspend (CoroutineScope) -> Unit {
    val i: I.a1_2 = i

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            I.s_2.M(q_2(i as I.c0_2, 0)).collect(r_2(h, j, k, l))
        } finally {
            // Runs whether collection ends normally, throws or is cancelled.
            i0_2.h(h)
        }
    }
}
