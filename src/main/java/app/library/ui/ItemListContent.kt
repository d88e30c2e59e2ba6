/*
 * Draws one of three kinds of content through a single four-argument function chosen by kind: a
 * list item showing a marker or group with a highlight value taken from drag state, a color swatch
 * with borders and a remembered click handler, or a back-stack entry found in a list and drawn
 * with a saveable state holder. Each branch casts the untyped arguments and the constructor's
 * source and indexState to the types its kind expects, so a caller passing other types gets a
 * ClassCastException. The first two kinds test change flags first and may skip drawing entirely.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.library.ui

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import G.a
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import G.i0_2
import G.p_3
import I.B
import I.F0_2
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.a1_2
import I.c0_2
import I.e
import I.f
import I.g
import I.g0
import I.j0
import I.m
import I.o
import I.p
import I.q_2
import I.t
import a0.a_3
import a0.c
import a0.f
import app.layer.K_2
import app.common.ContentRenderer
import app.common.DragState
import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.ui.group.groupItem
import app.ui.marker.clipToShape
import app.ui.marker.markerItem
import app.ui.util2.withBorder
import com.google.android.gms.internal.play_billing.B_2
import n0.U_2
import p0.J_2
import r.a
import r.b
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * source is a List in kinds 0 and 1 and a SaveableStateHolder otherwise; indexState is a DragState
 * in kind 0, a c0_2 holding a Color in kind 1, and an a1_2 holding a list of entries otherwise.
 */
class ItemListContent(
    private val kind: Int,
    private val source: Any?,
    private val indexState: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The kind fixes the expected types: 0 lists DataItem, 1 lists Color, others match NavBackStackEntry
     * entries.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                // idx indexes source directly, so it must be within the list; kind 0 also compares
                // it with the drag state's selected index.
                val idx = (p2 as Number).toInt()
                val composer = p3 as q_2
                val changed = (p4 as Number).toInt()

                // Skip when the index is unchanged and the composer allows skipping
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.e(idx)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.P()
                } else {
                    val item = source as List<*>
                    // Any element that is not a DataItem throws here; DataItem values other than
                    // MapMarker and DataMarkerGroup reach the else branch below.
                    val actualItem = item[idx] as DataItem

                    val spacing = 16f
                    val modifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.a,
                            spacing,
                            0f,
                            2
                        ),
                        0f,
                        spacing,
                        0f,
                        0f,
                        13
                    )

                    composer.U(733328855)
                    val measurePolicy = u.m_2.c(Alignment.TopStart, false, composer)

                    // Emit the container layout node for the item
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = ComposeUiNode.Constructor
                    val skippableContent = U_2.i(modifier)
                    if (composer.a_3 !is I.e_2) {
                        I.s_2.y()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written when composer.O is true or when
                    // composer.K() differs from the current hash, so an unchanged hash is not
                    // written again.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        p.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p.c_2.j(0, skippableContent, F0_2(composer), composer, 2058660585)

                    val group = indexState as DragState

                    when (actualItem) {
                        is MapMarker -> {
                            composer.U(-1087962925)
                            // The offset value goes only to the item whose index equals the
                            // selected index: with selectedIndex 3, item 3 gets group.offset.value
                            // and item 2 gets null; a null selectedIndex gives null for every
                            // item.
                            val selectedIndex = group.selectedIndex()
                            val borderColor = if (selectedIndex != null && selectedIndex == idx) {
                                group.offset.value as Float?
                            } else {
                                null
                            }
                            markerItem(actualItem, B_2.z(borderColor), composer, 8)
                        }
                        is DataMarkerGroup -> {
                            composer.U(-1087962703)
                            // Same selection rule as the marker branch, with its own composer.U
                            // key and 0 instead of 8 as the last argument.
                            val selectedIndex = group.selectedIndex()
                            val borderColor = if (selectedIndex != null && selectedIndex == idx) {
                                group.offset.value as Float?
                            } else {
                                null
                            }
                            groupItem(actualItem, B_2.z(borderColor), composer, 0)
                        }

                        else -> {
                            // Other DataItem types make only this composer.U call and draw
                            // nothing.
                            composer.U(-1087962540)
                        }
                    }

                    composer.t(false)
                    p.c_2.l(composer, false, true, false, false)
                }
            }

            1 -> {
                val itemScope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as q_2
                val changed = (p4 as Number).toInt()

                // Skip when scope and index are unchanged and the composer allows skipping
                val scopeFlags = if ((changed and 0xe) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Worked case: changed = 128 with composer.g(itemScope) and composer.e(idx) both
                // false gives 130 and then 146; 146 and 0x2db is 146, so the swatch is skipped
                // when composer.B() is true, while either check returning true adds 4 or 32 and
                // the swatch is drawn.
                val dirty = if ((changed and 0x70) == 0) scopeFlags or (if (composer.e(idx)) 32 else 16) else scopeFlags
                if ((dirty and 0x2db) == 146 && composer.B()) {
                    composer.P()
                } else {
                    val item = source as List<*>
                    val color = (item[idx] as Color).a_3

                    composer.U(947361566)
                    composer.U(947361584)
                    // The state's value must be a Color for both border comparisons below.
                    val asState: a1_2 = indexState as c0_2
                    // A matching a_3 gives 6f with a theme value, otherwise 0f with Color.f; the
                    // indicator repeats this with 9f.
                    val borderThickness = if (Color.c((asState.value as Color).a_3, color)) {
                        BorderStroke(6.dp, K_2((composer.m(i0_2.a) as ColorScheme).a))
                    } else {
                        BorderStroke(0.dp, K_2(Color.f))
                    }
                    composer.t(false)

                    composer.U(947361807)
                    val indicatorColor = if (Color.c((asState.value as Color).a_3, color)) {
                        BorderStroke(9.dp, K_2((composer.m(i0_2.a) as ColorScheme).p_3))
                    } else {
                        BorderStroke(0.dp, K_2(Color.f))
                    }
                    composer.t(false)

                    val paddedModifier = androidx.compose.foundation.layout.b_2.k(Modifier, 0f, 0f, 12f, 0f, 11)
                    val shape = z.e_2.a
                    val modifier = clipToShape(paddedModifier, shape)

                    // Remembered click handler, recreated when the state or color changes
                    composer.U(947362135)
                    // Using or instead of || makes composer.g and composer.f both run on every
                    // pass; the handler is also built when composer.K() returns I.m_2.a, and g0
                    // stores it so later passes reuse the same J_2.
                    val invalid = composer.g(asState) or composer.f(color)
                    var remembered = composer.K()
                    if (invalid || remembered === I.m_2.a) {
                        remembered = J_2(1, color, asState)
                        composer.g0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = remembered as () -> Unit
                    composer.t(false)

                    val clickable = androidx.compose.foundation.a_2.d(modifier, false, onSelect, 7)
                    // The selection border wraps the clickable modifier before c_2.g with 64f, and
                    // the indicator border is applied after that call, so swapping the order
                    // changes which modifiers each border wraps.
                    val bordered = androidx.compose.foundation.layout.c_2.g(
                        withBorder(clickable, borderThickness.a, borderThickness.b, shape),
                        64f
                    )
                    u.m_2.a(
                        androidx.compose.foundation.a_2.a(
                            withBorder(bordered, indicatorColor.a, indicatorColor.b, shape),
                            color,
                            shape
                        ),
                        composer,
                        0
                    )

                    // Pairs with composer.U(947361566), the first of the four composer.U calls in
                    // this branch; each of the other three has its own composer.t(false) above.
                    composer.t(false)
                }
            }

            else -> {
                val transitionScope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as q_2
                (p4 as Number).toInt()

                val maybe = (indexState as a1_2).value as List<*>

                // Find the last matching entry
                val iter = maybe.listIterator(maybe.size)
                var match: NavBackStackEntry? = null
                while (iter.hasPrevious()) {
                    val element = iter.previous() as NavBackStackEntry?
                    if (entry == element) {
                        match = element
                        break
                    }
                }

                if (match != null) {
                    val block = Q.f_2.b(
                        composer,
                        -1425390790,
                        ContentRenderer(
                            28,
                            match,
                            transitionScope
                        )
                    )
                    // source must be a SaveableStateHolder here, unlike the List it holds in kinds
                    // 0 and 1; the matched entry and the block built above are passed with it.
                    x1.r_2.b(
                        match,
                        source as SaveableStateHolder,
                        block,
                        composer,
                        456
                    )
                }
            }
        }
    }
}
