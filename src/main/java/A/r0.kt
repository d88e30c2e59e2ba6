/*
 * Packs many small callbacks into one two-argument function object: invoke switches on e, casts
 * both arguments and the captured h_2 to the types that body needs, and passes them to one of the
 * private where overloads. Most overloads take a composer I.q_2 and an int of flags, and either
 * call only c.P() or go on to build content through library calls. The others react to snapshot
 * change sets, pointer input, two IntRects, alignment arithmetic, transition states or a picked
 * emoji. Since e is fixed, an instance runs the same body on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package A

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import I.B
import u.a
import I.s
import U.g
import app.layer.i
import k0.c
import x2.j
import z.c
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.b
import I.g
import I.g0
import I.j0
import I.o
import I.p
import I.r
import I.setValue
import I.t
import K.e
import K.h
import K0.a
import K0.b
import K0.c
import K0.d
import S.a
import S.b
import S.c
import S.e
import U.a
import U.c
import U.d
import G.d
import n1.a
import n1.e
import n1.h
import n1.k
import n1.l
import n1.q
import p.a
import p.d
import q0.a
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.emoji2.emojipicker.EmojiPickerBodyAdapter
import androidx.emoji2.emojipicker.EmojiViewItem
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.DefaultRecentEmojiProvider
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.graphics.TransformOrigin

// Several lambda bodies share this class; [e] picks the body and [h_2] is the value it captured.
class r0(val e: Int, val h_2: Any?) : (Any?, Any?) -> Any? {
    /**
     * The no-argument form selects body 20 and captures Alignment.CenterHorizontally.
     */
    constructor() : this(20, Alignment.CenterHorizontally)

    /**
     * A wrong argument or captured type fails with ClassCastException at the cast, and any e
     * outside 0 to 22 falls to the else branch, which expects a Pair.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(e) {
            0 -> { return where(p1 as PointerInputChange, (p2 as Z.c_2).a, h_2 as v0_2) }

            1 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as i3.b_2) }

            2 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as A3.m_2) }

            3 -> { return where(p1, p2, h_2 as Context) }

            4 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as D3.c_2) }

            5 -> { return where(p1 as IntRect, p2 as IntRect, h_2 as I.c0_2) }

            6 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as Function3<Any?, Any?, Any?, Any?>) }

            7 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as MutableInteractionSource) }

            8 -> { return where(p1 as List<*>, p2 as List<*>, h_2 as H3.x_2) }

            9 -> { return where(p1 as I.q_2, (p2 as Number).toInt()) }

            10 -> { return where(p1 as Set<Any>, p2 as Snapshot, h_2 as I.A0_2) }

            11 -> { return where(p1 as Set<Any>, p2 as Snapshot, h_2 as Channel<Any?>) }

            12 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as M3.v_2) }

            13 -> { return where(p1 as PointerInputChange, (p2 as Z.c_2).a, h_2 as O1.e_2) }

            14 -> { return where(p1 as Set<Any>, p2 as Snapshot, h_2 as SnapshotStateObserver) }

            15 -> { return where(p1 as Modifier, p2 as Modifier.Element, h_2 as I.q_2) }

            16 -> { return where(p1 as EmojiPickerBodyAdapter, p2 as EmojiViewItem, h_2 as EmojiPickerView) }

            17 -> { return where(p1 as EnterExitState, p2 as EnterExitState, h_2 as Transition<*>) }

            18 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as AbstractComposeView) }

            19 -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as I.i0_2) }

            20 -> { return where((p1 as Number).toInt(), p2 as LayoutDirection, h_2 as Alignment.Horizontal) }

            21 -> { return where((p1 as IntSize).a, p2 as LayoutDirection, h_2 as Alignment.Vertical) }

            22 -> { return where((p1 as IntSize).a, p2 as LayoutDirection, h_2 as Alignment) }

            else -> { return where(p1 as I.q_2, (p2 as Number).toInt(), h_2 as Pair<*, *>) }
        }
    }

    private fun where(p1: PointerInputChange, p2: Offset, p: v0_2) : Unit {
        p.e(p2)
    }

    private fun where(c: I.q_2, i: Int, p: i3.b_2) : Unit {
        // The mask 0xb keeps bits 0, 1 and 3 and drops bit 2: flags 2 and 6 both give 2 and reach
        // the c.B() check, while 3 gives 3 and goes to the else branch.
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            G.s3_2.b(p.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        }
    }

    private fun where(c: I.q_2, i: Int, p: A3.m_2) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            G.N_2.a(null, 0L, 0L, 0f, null, null, Q.f_2.b(c, 1246139652, V0_2(2, p)), c, 1572864)
        }
    }

    /**
     * Both arguments are ignored; the cast throws ClassCastException when the captured Context is
     * not an Application.
     */
    private fun where(p1: Any?, p2: Any?, context: Context) : Application {
        return context as Application
    }

    private fun where(c: I.q_2, i: Int, p: D3.c_2) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else
            G.Y0_2.d(D3.e_2(p, 0), null, false, null, null, D3.b_2.a, c, 196608, 30)
    }

    /**
     * For each axis, finds where the midpoint of the overlap between the two rects falls inside
     * p2, as a fraction of p2's extent, and stores both fractions as a TransformOrigin. When p2
     * starts at or past p1's far edge the fraction is 0, and when p2 ends at or before p1's near
     * edge it is 1.
     */
    private fun where(p1: IntRect, p2: IntRect, state: I.c0_2) : Unit {
        G.c1_2.a
        val fractionX = if(p2.a < p1.c)
            if(p2.c <= p1.a)
                1f
            else {
                // Example: p1 spans 0..100 and p2 spans 50..150; (100 + 50) / 2 = 75, minus 50 is
                // 25, over width 100 gives 0.25. The halving is integer division done before
                // toFloat, and a zero-width p2 gives 0 instead of dividing by zero.
                if(p2.c - p2.a == 0) 0f else ((minOf(p1.c, p2.c) + maxOf(p1.a, p2.a)) / 2 - p2.a).toFloat() / (p2.c - p2.a)
            }
        else
            0f
        val fractionY = if(p2.b < p1.d)
            if(p2.d <= p1.b)
                1f
            else {
                if(p2.d - p2.b == 0) 0f else ((minOf(p1.d, p2.d) + maxOf(p1.b, p2.b)) / 2 - p2.b).toFloat() / (p2.d - p2.b)
            }
        else
            0f
        val packed = app.layer.D_2.i(fractionX, fractionY)
        val origin = TransformOrigin(packed)
        state.setValue(origin)
    }

    private fun where(c: I.q_2, i: Int, p: Function3<Any?, Any?, Any?, Any?>) : Unit {
        // Only the low two bits are tested here, so flag 6 gives 2 and 7 gives 3.
        if((3 and i) == 2 && c.B())
            c.P()
        else {
            p.invoke(u.S_2.a_3, c, 0)
        }
    }

    private fun where(c: I.q_2, i: Int, p: MutableInteractionSource) : Unit {
        if((3 and i) == 2 && c.B())
            c.P()
        else {
            // The chain starts from the string "indicatorRipple", is extended by a.b_2.v with
            // G.n2_2.a(5, c), and r.f0_2.a combines it with the captured interaction source and
            // the F.t_2 result.
            val layout = androidx.compose.ui.layout.a_2.c(Modifier, "indicatorRipple")
            NavigationBarItemDefaults
            val padding = a.b_2.v(layout, G.n2_2.a(5, c))
            val mutablein = F.t_2.a(false, 0f, 0L, c, 0, 7)
            u.m_2.a(r.f0_2.a(padding, p, mutablein), c, 0)
        }
    }

    /**
     * toMutableList makes fresh copies, so later changes to the incoming lists do not show up in
     * p.n and p.p.
     */
    private fun where(marker: List<*>, group: List<*>, p: H3.x_2) : Unit {
        val mutableStateMarker = marker.toMutableList()
        p.n.setValue(mutableStateMarker)
        val mutableStateGroup = group.toMutableList()
        p.p.setValue(mutableStateGroup)
    }

    /**
     * No content of its own: it calls c.P() when the flag test and c.B() both hold, and otherwise
     * throws NullPointerException.
     */
    private fun where(c: I.q_2, i: Int) : Unit {
        if((i and 0xb) != 2 || !c.B())
            throw NullPointerException()
        c.P()
    }

    /**
     * Under the p.b lock it adds changed objects to p.g and takes a continuation from p.t(); the
     * resume happens after the lock is released, so whatever it runs does not run while p.b is
     * held.
     */
    private fun where(s: Set<Any>, it: Snapshot, p: I.A0_2) : Unit {
        var continuation: Continuation<Unit>? = null
        synchronized(p.b) {
            // States ordered below Idle drop the whole set and never reach p.t(), leaving
            // continuation null.
            if((p.r.value as I.u0_2) >= I.u0_2.Idle) {
                // Both branches keep the same filter: values that are not StateObjectImpl are
                // always added, StateObjectImpl values only when e(1) returns true.
                if(s is androidx.collection.ScatterSet<*>) {
                    val values = s.h
                    val size = s.e
                    for(index in 0 until size) {
                        val value = values[index]
                        if(value !is StateObjectImpl || value.e(1))
                            p.g.add(value)
                    }
                } else {
                    for(value in s) {
                        if(value is StateObjectImpl && !value.e(1))
                            continue
                        p.g.add(value)
                    }
                }
                continuation = p.t()
            }
        }

        continuation?.resumeWith(Result.success(Unit))
    }

    private fun where(s: Set<Any>, it: Snapshot, channel: Channel<Any?>) : Unit {
        // Inside this lambda, it names the set element and shadows the Snapshot parameter; an
        // empty set sends nothing, and trySend does not suspend.
        if(s.any {
            if(it is StateObjectImpl)
                it.e(4)
            else
                true
        }) {
            channel.trySend(s)
        }
    }

    private fun where(c: I.q_2, i: Int, p: M3.v_2) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            G.I0_2.a(M3.c_2.a, M3.c_2.b, M3.n_2(p, 8), null, false, null, 0L, 0L, null, null, c, 54, 1016)
        }
    }

    private fun where(p1: PointerInputChange, p2: Offset, e: O1.e_2) : Unit {
        val position = p1.c
        val x = Z.c_2.d(position)
        val y = Z.c_2.e(position)
        e.c(x, y, true)
    }

    /**
     * Merges each notification into p.b without locking: from null, set A is stored as A, then B
     * gives listOf(A, B), then C gives [A, B, C]. Any other stored type is reported through
     * I.s_2.s and ends in NullPointerException.
     */
    private fun where(s: Set<Any>, it: Snapshot, p: SnapshotStateObserver) : Unit {
        while(true) {
            val expected = p.b.get()
            val collection = when {
                expected == null -> s
                expected is Set<*> -> listOf(expected, s)
                expected is List<*> -> expected + listOf(s)
                else -> {
                    I.s_2.s("Unexpected notification")
                    throw NullPointerException()
                }
            }
            // compareAndSet is retried only while p.b still holds expected; once another thread
            // replaces it, the outer loop rebuilds collection from the new value.
            do {
                if(p.b.compareAndSet(expected, collection)) {
                    // p.a is invoked only when SnapshotStateObserver.a(p) reports true after a successful store.
                    if(p.c()) {
                        p.a.invoke(z_2(21, p))
                    }
                    return
                }
            } while(p.b.get() === expected)
        }
    }

    /**
     * An element that is not InspectorValueInfo is combined with m unchanged; otherwise its d
     * field is invoked with Modifier, the composer and 0, and the result goes through U.a_2.c
     * first.
     */
    private fun where(m: Modifier, factory: Modifier.Element, c: I.q_2) : Modifier {
        var f: Modifier = factory
        if(factory is InspectorValueInfo) {
            val composedFactory = factory.d as Function3<Any?, Any?, Any?, Any?>
            f = U.a_2.c(c, composedFactory(Modifier, c, 0) as Modifier)
        }
        return m.g(f)
    }

    /**
     * Moves item.a to the front of the recent list and saves it: recents [A, B, C] with B picked
     * become [B, A, C], stored as "B,A,C"; a new D gives [D, A, B, C]. A provider that is not a
     * DefaultRecentEmojiProvider makes the cast throw.
     */
    private fun where(lazyScope: EmojiPickerBodyAdapter, item: EmojiViewItem, p: EmojiPickerView) : Unit {
        val listener = p.q
        if(listener != null)
            listener.a(item)
        val provider = p.k as DefaultRecentEmojiProvider
        val emoji = item.a
        val recent = provider.h as ArrayList<Any?>
        recent.remove(emoji)
        recent.add(0, emoji)
        (provider.e as SharedPreferences).edit()
            .putString("pref_key_recent_emoji", recent.joinToString(",")).commit()
        p.l = true
    }

    /**
     * Any pair other than PostExit twice with transition.a.d false gives false.
     */
    private fun where(p1: EnterExitState, p2: EnterExitState, transition: Transition<*>) : Boolean {
        return p1 == EnterExitState.PostExit && (p2 == EnterExitState.PostExit && !transition.a.d)
    }

    private fun where(c: I.q_2, i: Int, p: AbstractComposeView) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            p.a(8, c)
        }
    }

    private fun where(c: I.q_2, i: Int, p: I.i0_2) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            // Each item's value from c.K() is compared by identity with I.m_2.a, and only on a
            // match is a new q3.c_2 built, with 0 for the first item and 1 for the second, and
            // handed to c.g0.
            c.U(-1999059481)
            var itemVar = c.K()
            val empty = I.m_2.a
            if(itemVar === empty) {
                itemVar = q3.c_2(p, 0)
                c.g0(itemVar)
            }
            val onFirstClick = itemVar as Function0<*>
            c.t(false)
            val base = Modifier
            val radius = 12f
            G.K2_2.a(onFirstClick, a.b_2.v(base, z.e_2.c(radius, radius, 0f, 0f, 12)), false, 0L, 0L, null, q3.h.a, c, 12582966)
            c.U(-1999059034)
            var itemVar2 = c.K()
            if(itemVar2 === empty) {
                itemVar2 = q3.c_2(p, 1)
                c.g0(itemVar2)
            }
            val onSecondClick = itemVar2 as Function0<*>
            c.t(false)
            G.K2_2.a(onSecondClick, a.b_2.v(base, z.e_2.c(radius, radius, 0f, 0f, 12)), false, 0L, 0L, null, q3.h.b, c, 12582966)
        }
    }

    private fun where(i: Int, layoutDirection: LayoutDirection, alignment: Alignment.Horizontal) : Int {
        return alignment.a(0, i, layoutDirection)
    }

    /**
     * IntSize keeps height in the low 32 bits, so the mask keeps only the height: width 100 and
     * height 40 give 40. x is fixed at 0 and layoutDirection is unused.
     */
    private fun where(size: Long, layoutDirection: LayoutDirection, alignment: Alignment.Vertical) : IntOffset {
        return IntOffset(x2.e_2.j(0, alignment.a(0, (size and 0xffffffffL).toInt())))
    }

    private fun where(size: Long, layoutDirection: LayoutDirection, alignment: Alignment) : IntOffset {
        return IntOffset(alignment.a(0L, size, layoutDirection))
    }

    /**
     * pair.first may be null, in which case no icon is drawn, but pair.second must be a String or
     * the cast throws.
     */
    private fun where(c: I.q_2, i: Int, pair: Pair<*, *>) : Unit {
        if((i and 0xb) == 2 && c.B())
            c.P()
        else {
            val vertArr = Alignment.CenterVertically
            c.U(693286680)
            val horiz = Modifier
            val rowM = u.Q_2.a(u.i_2.a, vertArr, c)
            c.U(-1323940314)
            val density = c.P
            val layoutDir = c.p()
            val compose = ComposeUiNode.Constructor
            val content = n0.U_2.i(horiz)
            // Continues only when c.a_3 is an I.e_2; otherwise I.s_2.y() is called and a
            // NullPointerException follows.
            if(c.a_3 !is I.e_2) {
                I.s_2.y()
                throw NullPointerException()
            }
            c.X()
            if(c.O)
                c.o(compose)
            else
                c.j0()
            I.s_2.L(c, ComposeUiNode.SetMeasurePolicy, rowM)
            I.s_2.L(c, ComposeUiNode.SetResolvedCompositionLocals, layoutDir)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if(c.O || c.K() != density) {
                p.c_2.i(density, c, density, setHash)
            }
            p.c_2.j(0, content, I.F0_2(c), c, 2058660585)
            c.U(1907101762)
            val icon = pair.first
            if(icon != null) {
                G.N0_2.a(icon as Painter, null, androidx.compose.foundation.layout.b_2.k(horiz, 0f, 0f, 8f, 0f, 11), 0L, c, 440, 8)
            }
            c.t(false)
            G.s3_2.b(pair.second as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            p.c_2.l(c, false, true, false, false)
        }
    }
}
