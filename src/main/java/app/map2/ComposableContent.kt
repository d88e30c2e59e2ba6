/*
 * Provides seven shared two-argument composable bodies, one per kind, exposed as companion
 * presets. Each body first tests the changed bits and the composer's B(). When that test passes it
 * calls only P(). Otherwise it builds its content from resource ids resolved through the composer.
 * Kinds 0, 2 and 3 share one call shape, kinds 1, 4 and 5 another, and any other kind takes the
 * text branch.
 */
package app.map2

import G.N0_2
import G.s3_2
import I.B
import I.P

import kotlin.jvm.internal.Lambda

class ComposableContent(arity: Int, val kind: Int) : Lambda<Unit>(arity), (I.q_2, Int) -> Unit {

    override fun invoke(composer: I.q_2, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and every branch repeats this test. For
                // example, changed 2 masks to 2 and takes the P() path when B() is true, while
                // changed 3 masks to 3 and always builds the content.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Kinds 0, 2 and 3 differ only in the two ids. Each resolves a painter and a
                    // string by id, reads a tint from N1.a_2.X, and passes the trailing ints 8 and
                    // 4.
                    val painter = x2.e_2.M(2131230886, composer)
                    val tint = N1.a_2.X(composer)
                    N0_2.a(painter, a.a_2.W(2131820768, composer), null, tint, composer, 8, 4)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Kinds 1, 4 and 5 pass null for the string and 0L in place of a tint, with
                    // the trailing ints 56 and 12.
                    N0_2.a(x2.e_2.M(2131230844, composer), null, null, 0L, composer, 56, 12)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val painter = x2.e_2.M(2131230885, composer)
                    val tint = N1.a_2.X(composer)
                    N0_2.a(painter, a.a_2.W(2131820767, composer), null, tint, composer, 8, 4)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val painter = x2.e_2.M(2131230878, composer)
                    val tint = N1.a_2.X(composer)
                    N0_2.a(painter, a.a_2.W(2131820764, composer), null, tint, composer, 8, 4)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    N0_2.a(x2.e_2.M(2131230893, composer), null, null, 0L, composer, 56, 12)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    N0_2.a(x2.e_2.M(2131230893, composer), null, null, 0L, composer, 56, 12)
                }
            }
            else -> {
                // Any kind outside 0–5, including labelText's 6, lands here. It passes one
                // resolved string to s3_2.b with every other argument null, zero or false, and
                // 131070 as the last int.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    s3_2.b(
                        a.a_2.W(2131820654, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }

    /**
     * These presets are built once, each with arity 2. In declaration order their names map to
     * kinds 0 through 6.
     */
    companion object {
        @JvmField
        val placeIcon = ComposableContent(2, 0)

        @JvmField
        val circleIcon = ComposableContent(2, 1)

        @JvmField
        val editIcon = ComposableContent(2, 2)

        @JvmField
        val dividerIcon = ComposableContent(2, 3)

        @JvmField
        val largeCircleIcon = ComposableContent(2, 4)

        @JvmField
        val secondLargeCircleIcon = ComposableContent(2, 5)

        @JvmField
        val labelText = ComposableContent(2, 6)
    }
}
