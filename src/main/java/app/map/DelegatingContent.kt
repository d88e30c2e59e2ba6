/*
 * Two-argument lambda that calls one of two composables again with the values it captured. Kind 0
 * passes a text, a number, a flag, an action and a modifier to N1.a_2.g. Kind 1 passes two M1.h
 * values to k4.h.o. Each constructor fixes the kind. invoke casts its first argument to I.q_2 and
 * returns S3.k_2.a.
 */
package app.map

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls a composable again with the arguments it was first given.
 */
class DelegatingContent : Lambda<Any?>, d4.e_2 {

    /**
     * Set only by the constructors: the M1.h constructor sets 1 and the String constructor sets 0.
     * The else branch of invoke serves kind 1.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the text in kind 0 or the first M1.h in kind 1. In the same way, second holds the
     * onClick action or the second M1.h.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val compactMode: Boolean

    @JvmField
    val modifier: Modifier

    /**
     * number and flags swap roles by kind. Kind 0 ORs flags with 1 for I.s_2.O and passes number
     * as a plain argument. Kind 1 ORs number with 1 and passes flags last. For example, kind 1
     * with number 6 gives I.s_2.O(7).
     */
    @JvmField
    val number: Int

    @JvmField
    val flags: Int

    constructor(
        first: M1.h,
        second: M1.h,
        compactMode: Boolean,
        modifier: Modifier,
        number: Int,
        flags: Int
    ) : super(2) {
        kind = 1
        this.first = first
        this.second = second
        this.compactMode = compactMode
        this.modifier = modifier
        this.number = number
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val composer = p1 as I.q_2
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // Bit 0 is always set here: flags 4 becomes 5, and flags 5 stays 5.
                val changedFlags = I.s_2.O(this.flags or 1)
                N1.a_2.g(
                    this.first as String,
                    this.number,
                    this.compactMode,
                    this.second as d4.a_2,
                    this.modifier,
                    composer,
                    changedFlags
                )
                return S3.k_2.a
            }

            else -> {
                val changedFlags = I.s_2.O(this.number or 1)
                k4.h.o(
                    this.first as M1.h,
                    this.second as M1.h,
                    this.compactMode,
                    this.modifier,
                    composer,
                    changedFlags,
                    this.flags
                )
                return S3.k_2.a
            }
        }
    }

    /**
     * Kind 0 constructor: text goes to first and onClick to second, matching the casts the kind 0
     * branch of invoke performs.
     */
    constructor(
        text: String,
        number: Int,
        compactMode: Boolean,
        onClick: d4.a_2,
        modifier: Modifier,
        flags: Int
    ) : super(2) {
        kind = 0
        this.first = text
        this.number = number
        this.compactMode = compactMode
        this.second = onClick
        this.modifier = modifier
        this.flags = flags
    }
}
