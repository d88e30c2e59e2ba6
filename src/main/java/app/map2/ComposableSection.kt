/*
 * Provides three shared three-argument composable bodies selected by kind, and none of them reads
 * the receiver. Kind 0 makes a single Y0_2.c call, and kind 1 makes one n2.a_2.m call with a 12.0f
 * value unless the changed test takes the P() path. Kind 2 creates or reuses a layout node through
 * ComposeUiNode, with a measure policy built from CenterHorizontally alignment. It then emits a
 * fixed sequence of children and ends with four t calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.map2

import C0.n

import G.N0_2
import G.Y0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.MeasurePolicy
import G.i0_2
import G.o
import G.s3_2

import I.B
import I.F0_2
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.j0
import I.m
import I.o
import I.p
import I.t
import I.b1_2
import I.p0_2

import kotlin.jvm.internal.Lambda

import n0.U_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode

class ComposableSection(arity: Int, val kind: Int) : Lambda<Unit>(arity), (Any, I.q_2, Int) -> Unit {

    override fun invoke(receiver: Any, composer: I.q_2, changed: Int) {
        when (kind) {
            0 -> {
                Y0_2.c(null, 0.0f, 0L, composer, 0, 7)
            }
            1 -> {
                // 0x51 keeps bits 0, 4 and 6. For example, changed 16 masks to 16 and takes the
                // P() path when B() is true, while changed 17 masks to 17 and always emits.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 12.0f))
                }
            }
            else -> {
                val horizontalAlignment = Alignment.CenterHorizontally
                // From this call to the final t calls the steps run in a fixed sequence: the two U
                // keys, the node, its setters, the children, then t(false), t(true), t(false),
                // t(false). Reordering any of these changes the composer's call sequence.
                composer.U(-483455358)
                val modifier = Modifier
                val measurePolicy: MeasurePolicy = u.r_2.a(u.i_2.c, horizontalAlignment, composer)
                composer.U(-1323940314)
                val compositeKeyHash = composer.P
                val localMap: p0_2 = composer.p()
                val nodeFactory = ComposeUiNode.Constructor
                val content: ComposableLambda = U_2.i(modifier)
                // If a_3 is not an I.e_2, I.s_2.y() runs and a NullPointerException is thrown, so
                // nothing below executes.
                if (composer.a_3 !is I.e_2) {
                    I.s_2.y()
                    throw NullPointerException()
                }
                composer.X()
                // O chooses between o(nodeFactory), given the ComposeUiNode constructor, and j0().
                // The setters below run on both paths.
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The key-hash setter runs only when O is true or K() differs from the hash read
                // earlier. An unchanged hash on a non-O pass skips it.
                if (composer.O || composer.K() != compositeKeyHash) {
                    p.c_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // The children follow in order: a 12.0f call, a u.s_2 call, a 96.0f icon, an 8.0f
                // call, the message text, then another u.s_2 call.
                p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12.0f))
                n2.a_2.m(composer, u.s_2.a(modifier))
                val painter = x2.e_2.M(2131230870, composer)
                val colors: b1_2 = i0_2.a
                // The icon and the text both read the color o from the same ColorScheme, obtained
                // through i0_2.a, so their colors always match.
                val iconTint = (composer.m(colors) as ColorScheme).o
                N0_2.a(painter, null, androidx.compose.foundation.layout.c_2.g(modifier, 96.0f), iconTint, composer, 440, 0)
                n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8.0f))
                val message = a.a_2.W(2131820656, composer)
                val fontWeight = FontWeight.n
                val textColor = (composer.m(colors) as ColorScheme).o
                // The message gets FontWeight.n and I0.i_2(3). The ints 196656 and 130520 are
                // passed as trailing arguments.
                s3_2.b(
                    message, androidx.compose.foundation.layout.b_2.j(modifier, 32.0f, 0.0f, 2), textColor, 0L, null, fontWeight, null, 0L,
                    null, I0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130520
                )
                n2.a_2.m(composer, u.s_2.a(modifier))
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
        }
    }

    /**
     * progressIndicator is kind 0, itemSpacer is kind 1 and iconWithMessage is kind 2, the only
     * preset that reaches the else branch.
     */
    companion object {
        @JvmField
        val progressIndicator = ComposableSection(3, 0)

        @JvmField
        val itemSpacer = ComposableSection(3, 1)

        @JvmField
        val iconWithMessage = ComposableSection(3, 2)
    }
}
