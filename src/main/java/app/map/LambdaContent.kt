/*
 * Two-argument composable lambda that takes a composer and an int of change bits and picks one of
 * ten bodies by kind. The bodies are: a loading indicator that closes the screen with a message
 * once a flag turns true; a map block with a remembered effect and marker state; a
 * ScreenState-driven dialog; three branches that emit a ComposeUiNode and then run captured
 * content; a stepwise tariff change flow; a formatted string; a call with an AndroidComposeView
 * and UriHandler; and a button with a remembered action. The fields first, second and third hold
 * values whose types depend on kind. Every branch casts p1 to I.q_2 and ends by returning
 * S3.k_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.map

import A.V0_2

import E3.ScreenState

import G.I0_2
import G.Z1_2
import G.c1_2
import G.s3_2
import G.z1_2

import G3.TariffChangeState

import I.F0_2
import I.B
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.g
import I.g0
import I.j0
import I.o
import I.p
import I.t

import T2.q0_2
import com.google.maps.android.compose.MarkerState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.foundation.ScrollState
import T2.e

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

import billing.BillingRepository
import androidx.compose.material3.tokens.BottomAppBarTokens
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import app.map.MapViewModel

/**
 * Composable body whose content is chosen by [kind]; the captured values mean something
 * different for each kind.
 */
class LambdaContent : Lambda<Any?>, d4.e_2 {

    /**
     * Selects the branch in invoke. The dedicated constructors set 2 and 5, the four-argument
     * constructor sets any other value, and values outside 0 to 8 fall to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: for example the ScreenState in kind 2, the MapViewModel in kind 1
     * and the content lambda in kind 5.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    constructor(state: ScreenState, repository: BillingRepository, context: Context) : super(2) {
        // Kind 2 keeps the state in second, the repository in third and the context in first,
        // matching the casts in the kind 2 branch.
        kind = 2
        second = state
        third = repository
        first = context
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Modifier companion is the empty modifier that the branches chain their layout
        // modifiers from.
        val modifier = Modifier
        // Compared with what composer.K() returns. A match makes kind 1 and the else branch build
        // a new value and hand it to composer.g0.
        val zero = I.m_2.a
        // Returned after whichever branch ran.
        val unit = S3.k_2.a

        when (kind) {
            0 -> {
                val composer = p1 as I.q_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else if (!((third as I.c0_2).value as Boolean)) {
                    // While third's value is false, Z1_2.a is shown with a modifier built by b_2.j
                    // from 0f and 32f, and the screen stays open.
                    Z1_2.a(
                        androidx.compose.foundation.layout.b_2.j(modifier, 0f, 32f, 1),
                        0L,
                        0f,
                        0L,
                        0,
                        composer,
                        6,
                        30
                    )
                } else {
                    // Reached once third's value is true. The R.string.tariff_not_selected text is
                    // passed to k4.h.M with the context, and then the onClose callback from second
                    // is invoked.
                    val context = first as Context
                    val message = context.getString(R.string.tariff_not_selected)
                    k4.h.M(1, context, message)
                    (second as ScreenCallbacks).onClose.invoke()
                }
            }

            1 -> {
                val composer = p1 as I.q_2
                // The mask 0xb is binary 1011. With p2 = 2 the result is 2, so skipping is
                // possible. With p2 = 6 the result is also 2, because bit 2 is ignored. With p2 =
                // 3 the result is 3, and the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.U(880553705)
                    val onEvent = first as d4.c_2
                    val eventChanged = composer.g(onEvent)
                    var effect = composer.K()
                    // A new SuspendBlock is built only when composer.g reports onEvent as changed
                    // or composer.K returned zero. Otherwise the object from composer.K is reused
                    // as the block.
                    if (eventChanged || effect == zero) {
                        effect = SuspendBlock(onEvent, null)
                        composer.g0(effect)
                    }
                    val block = effect as d4.f_2
                    composer.t(false)
                    n2.a_2.f(block, composer, 70)
                    @Suppress("UNCHECKED_CAST")
                    val map = third as Map<Any?, Any?>
                    val mapState = second as MapViewModel
                    // f4.a_2.t gets the view model and the map from third before the location
                    // check, so this call happens even when no location is known.
                    f4.a_2.t(mapState, map, composer, 72)
                    val currentLocation = mapState.currentLocation
                    // Everything below is skipped while currentLocation holds null, so the marker
                    // part appears only after a location arrives.
                    if (currentLocation.value != null) {
                        val properties = arrayOfNulls<Any>(0)
                        var location = currentLocation.value!! as LatLng
                        composer.U(-665345564)
                        if ((1 and 2) != 0) {
                            location = LatLng(0.0, 0.0)
                        }
                        val saver = MarkerState.e
                        val inputs = arrayOfNulls<Any>(0)
                        composer.U(1947847997)
                        // The constant part evaluates as 0x40 and 0x70 = 0x40, then xor 0x30 =
                        // 0x70 = 112, which is above 32. So locationChanged equals
                        // composer.g(location).
                        val locationChanged = ((0x40 and 0x70) xor 0x30) > 32 && composer.g(location)
                        var init = composer.K()
                        // q0_2 is built from the location only when it changed or composer.K
                        // returned zero, and is then passed to composer.g0.
                        if (locationChanged || init == zero) {
                            init = q0_2(location)
                            composer.g0(init)
                        }
                        val initializer = init as d4.a_2
                        composer.t(false)
                        // f4.a_2.e0 receives the empty inputs array, MarkerState.e as saver and
                        // the remembered initializer. Its result is cast to MarkerState.
                        val cameraState = f4.a_2.e0(inputs, saver, null, initializer, composer, 0) as MarkerState
                        composer.t(false)
                        // The content for k4.h.l wraps ContentLambda(mapState, 1) under the key
                        // 677913800.
                        val content = Q.f_2.b(composer, 677913800, ContentLambda(mapState, 1))
                        // k4.h.l receives the empty properties array, the MarkerState and that
                        // content. Most other arguments are null, 0 or false.
                        k4.h.l(
                            properties,
                            cameraState,
                            null,
                            0f,
                            0L,
                            false,
                            false,
                            0L,
                            0f,
                            null,
                            null,
                            null,
                            false,
                            0f,
                            null,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            8,
                            100663296,
                            262140
                        )
                    }
                }
            }

            2 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val state = second as ScreenState
                    // The dialog appears only while dialogVisible holds true; otherwise this
                    // branch emits nothing.
                    if (state.dialogVisible.value as Boolean) {
                        val context = first as Context
                        val repository = third as BillingRepository
                        // I0_2.a receives E3.b_2.a, E3.b_2.b and a ButtonAction of kind 2 that
                        // captures the same state, repository and context.
                        I0_2.a(
                            E3.b_2.a,
                            E3.b_2.b,
                            ButtonAction(state, repository, context, 2),
                            null,
                            false,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            composer,
                            54,
                            1016
                        )
                    }
                }
            }

            3 -> {
                val composer = p1 as I.q_2
                // Kinds 3, 4 and 5 mask with 3 instead of 0xb. With p2 = 2 or p2 = 6 the result is
                // 2 and skipping is possible. With p2 = 1 the result is 1, and the body always
                // runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // Built innermost first: fill, then U.a_2.b with V0_2(13, the insets in
                    // first), then c_2.c with BottomAppBarTokens.ContainerHeight, and finally
                    // b_2.g with the padding in second.
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.c(
                            U.a_2.b(fill, V0_2(13, first as WindowInsets)),
                            BottomAppBarTokens.ContainerHeight.value
                        ),
                        second as PaddingValues
                    )
                    val arrangement = u.i_2.a
                    val alignment = Alignment.CenterVertically
                    composer.U(693286680)
                    val measurePolicy = u.Q_2.a(arrangement, alignment, composer)
                    composer.U(-1323940314)
                    // keyHash and localMap are read before the node is created. After creation
                    // they are handed to I.s_2.L and p.c_2.i together with the ComposeUiNode
                    // setters.
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val constructor = ComposeUiNode.Constructor
                    val content = n0.U_2.i(rowModifier)
                    // I.s_2.y is called only when composer.a_3 is not an I.e_2.
                    if (composer.a_3 !is I.e_2) I.s_2.y()
                    composer.X()
                    // composer.o receives ComposeUiNode.Constructor only when composer.O is true;
                    // otherwise composer.j0 is called.
                    if (composer.O) composer.o(constructor) else composer.j0()
                    I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter runs when composer.O is true or when composer.K differs
                    // from keyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != keyHash) {
                        p.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    // p.c_2.j receives the materialized modifier and an F0_2 wrapping the composer
                    // before the captured content runs.
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    // third is invoked as a three-argument lambda with the scope value u.S_2.a_3,
                    // the composer and 6.
                    val rowScope = u.S_2.a_3
                    (third as d4.f_2).invoke(rowScope, composer, 6)
                    // Runs only after third's content returns, closing what this branch opened
                    // with the two composer.U calls.
                    p.c_2.l(composer, false, true, false, false)
                }
            }

            4 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Built innermost first: the modifier in first through b_2.j with c1_2.c, then
                    // b_2.l, and finally f4.a_2.o0 with the ScrollState in second.
                    val columnModifier = f4.a_2.o0(
                        androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.foundation.layout.b_2.j(
                                first as Modifier,
                                0f,
                                c1_2.c,
                                1
                            )
                        ),
                        second as ScrollState
                    )
                    composer.U(-483455358)
                    // The node steps that follow match kind 3, except that this branch uses
                    // u.i_2.c with Alignment.Start and passes the scope u.s_2.a_3 to third.
                    val measurePolicy = u.r_2.a(u.i_2.c, Alignment.Start, composer)
                    composer.U(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val constructor = ComposeUiNode.Constructor
                    val content = n0.U_2.i(columnModifier)
                    if (composer.a_3 !is I.e_2) I.s_2.y()
                    composer.X()
                    if (composer.O) composer.o(constructor) else composer.j0()
                    I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != keyHash) {
                        p.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    val columnScope = u.s_2.a_3
                    (third as d4.f_2).invoke(columnScope, composer, 6)
                    p.c_2.l(composer, false, true, false, false)
                }
            }

            5 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Tags the empty modifier with the id "Container" through layout.a_2.c.
                    val layoutId = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    // Holds the packed Size value read from the state in third, not a color. It
                    // goes into z1_2 together with the padding from first.
                    val backgroundColor = ((third as I.c0_2).value as androidx.compose.ui.geometry.Size).packedValue
                    val padding = first as PaddingValues
                    // draw.a_2.c attaches z1_2(1, packed size, padding) to the tagged modifier.
                    val boxModifier = androidx.compose.ui.draw.a_2.c(layoutId, z1_2(1, backgroundColor, padding))
                    composer.U(733328855)
                    // This branch uses u.m_2.c with Alignment.TopStart and true, then emits its
                    // node the same way kind 3 does.
                    val measurePolicy = u.m_2.c(Alignment.TopStart, true, composer)
                    composer.U(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val constructor = ComposeUiNode.Constructor
                    val content = n0.U_2.i(boxModifier)
                    if (composer.a_3 !is I.e_2) I.s_2.y()
                    composer.X()
                    if (composer.O) composer.o(constructor) else composer.j0()
                    I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != keyHash) {
                        p.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    (second as d4.e_2).invoke(composer, 0)
                    // Instead of calling p.c_2.l, this branch makes the same false, true, false,
                    // false sequence of composer.t calls after running second with the composer
                    // and 0.
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
            }

            6 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The steps run in order: a.a_2.k until firstStepDone is true, then a.a_2.d
                    // until secondStepDone is true, then the result view.
                    val state = first as TariffChangeState
                    if (!(state.firstStepDone.value as Boolean)) {
                        // Each path in this if chain calls composer.U with its own key. The
                        // composer.t(false) after the chain follows all three.
                        composer.U(118078689)
                        a.a_2.k(state, composer, 8)
                    } else if (!(state.secondStepDone.value as Boolean)) {
                        composer.U(118078790)
                        a.a_2.d(state, composer, 8)
                    } else {
                        composer.U(118078849)
                        val result = state.result
                        val value = result.value
                        val scope = third as CoroutineScope
                        val onResult = second as d4.c_2
                        // Only a non-null value other than true shows the success text and the OK
                        // button. For example, false shows the message; null starts a.a_2.F and
                        // shows the indicator; true shows only the indicator.
                        if (value != null && result.value != true) {
                            composer.U(118079273)
                            // The same 24f feeds b_2.j as its second argument and b_2.k as its
                            // fifth argument, the one before 7.
                            val padding = 24f
                            val messageModifier = androidx.compose.foundation.layout.b_2.k(
                                androidx.compose.foundation.layout.b_2.j(modifier, padding, 0f, 2),
                                0f,
                                0f,
                                0f,
                                padding,
                                7
                            )
                            // Children are spaced by u.i_2.g(12f) and aligned by
                            // Alignment.CenterHorizontally.
                            val arrangement = u.i_2.g(12f)
                            val alignment = Alignment.CenterHorizontally
                            composer.U(-483455358)
                            val measurePolicy = u.r_2.a(arrangement, alignment, composer)
                            composer.U(-1323940314)
                            val keyHash = composer.P
                            val localMap = composer.p()
                            val constructor = ComposeUiNode.Constructor
                            val content = n0.U_2.i(messageModifier)
                            if (composer.a_3 !is I.e_2) I.s_2.y()
                            composer.X()
                            if (composer.O) composer.o(constructor) else composer.j0()
                            I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                            I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.O || composer.K() != keyHash) {
                                p.c_2.i(keyHash, composer, keyHash, setKeyHash)
                            }
                            p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                            // The text comes from R.string.tariff_change_success through a.a_2.W.
                            // Almost every other argument is null, 0 or false, with 131070 as the
                            // last flag.
                            s3_2.b(
                                a.a_2.W(R.string.tariff_change_success, composer), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070
                            )
                            // The button is labelled with R.string.tariff_ok. Its action is a
                            // ButtonAction of kind 6 capturing the state, onResult and scope.
                            w2.c_2.a(
                                a.a_2.W(R.string.tariff_ok, composer),
                                ButtonAction(state, onResult, scope, 6),
                                androidx.compose.foundation.layout.c_2.a,
                                false,
                                null,
                                null,
                                composer,
                                384,
                                56
                            )
                            // Closes this inner block after both the text and the button have been
                            // emitted.
                            p.c_2.l(composer, false, true, false, false)
                        } else {
                            composer.U(118078959)
                            // a.a_2.F is called during composition, each time this path runs while
                            // result holds null, with the state, onResult and scope.
                            if (result.value == null) {
                                a.a_2.F(state, onResult, scope)
                            }
                            // Shown for both the null and true results, under b_2.h(modifier,
                            // 32f).
                            Z1_2.a(
                                androidx.compose.foundation.layout.b_2.h(modifier, 32f),
                                0L,
                                0f,
                                0L,
                                1,
                                composer,
                                6,
                                14
                            )
                        }
                        composer.t(false)
                    }
                    composer.t(false)
                }
            }

            7 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val formatArgs = third as Array<Any?>
                    // J0.a_2.c receives the two strings in first and second, then the composer,
                    // then the elements of third spread as varargs. An empty array adds no
                    // arguments.
                    J0.a_2.c(first as String, second as String, composer, *formatArgs)
                }
            }

            8 -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // first is cast to AndroidComposeView, second to UriHandler and third to a
                    // d4.e_2 lambda, and 72 is passed as the flag.
                    q0.f0_2.a(first as AndroidComposeView, second as UriHandler, third as d4.e_2, composer, 72)
                }
            }

            else -> {
                val composer = p1 as I.q_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.U(-920232807)
                    val action = first as d4.a_2
                    val actionChanged = composer.g(action)
                    var remembered = composer.K()
                    // Reached for any kind outside 0 to 8. The wrapper s3.d_2(action, 9) is
                    // rebuilt only when composer.g reports the action as changed or composer.K
                    // returned zero.
                    if (actionChanged || remembered == zero) {
                        remembered = s3.d_2(action, 9)
                        composer.g0(remembered)
                    }
                    val wrappedAction = remembered as d4.a_2
                    composer.t(false)
                    val icon = second as Painter
                    val model = third as String
                    // G.Y0_2.d receives the wrapped action and content keyed -1863148928, built
                    // from A4.B_2(29, icon, model) with the Painter and the string from third.
                    G.Y0_2.d(
                        wrappedAction,
                        null,
                        false,
                        null,
                        null,
                        Q.f_2.b(composer, -1863148928, A4.B_2(29, icon, model)),
                        composer,
                        196608,
                        30
                    )
                }
            }
        }
        // The same value is returned for every kind.
        return unit
    }

    /**
     * Kind 5 keeps the state in third, the padding in first and the content in second, which is
     * not the parameter order.
     */
    constructor(state: I.c0_2, padding: PaddingValues, content: d4.e_2) : super(2) {
        kind = 5
        third = state
        first = padding
        second = content
    }

    /**
     * Callers must give each kind the value types its branch casts to; otherwise invoke throws
     * ClassCastException at the first cast that does not match.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
