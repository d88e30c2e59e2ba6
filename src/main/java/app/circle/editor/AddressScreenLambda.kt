/*
 * Draws the address search panel as a column: a call to B_2.n, a spacer, and then one of three
 * bodies chosen from the view model's address state. A null state shows an error box with a retry
 * button, or a progress indicator while loading. An empty list shows a one-line row with a
 * message. A non-empty list shows the results as a lazy list followed by an underlined footer
 * text. Each column or row is built by hand through the composer: a measure policy, node creation
 * or reuse, setters for the policy, locals and key hash, then its children and an endLayout call.
 * State values are read on every composition, so changes to query, loading or addresses redraw the
 * panel.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.circle.editor

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import actions.CallbackLambda
import actions.ViewModelLambda
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.LayoutOutlines
import app.ui2.TextResources
import app.ui2.TransitionRenderer
import button.ActionButton
import com.google.android.gms.internal.play_billing.B_2
import androidx.compose.ui.focus.FocusRequester
import layout.ColumnMeasure
import layout.RowMeasure
import material.IconComponent
import material.PaletteLocals
import material.ProgressComponent
import material.TextComponent
import measure.Materializers
import node.NodeUpdaters
import painter.ImageResources
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import runtime.RuntimeSupport
import androidx.compose.foundation.shape.CornerBasedShape
import spacer.Spacers
import style.ButtonStyle
import text.TextAlignment
import text.TextDecorations

internal class AddressScreenLambda(
    private val viewModel: AddressSearchViewModel,
    private val listState: SoftwareKeyboardController,
    private val refreshState: FocusRequester,
    private val shape: CornerBasedShape,
    private val onAddressSelected: (Any?) -> Unit,
    private val navigator: UriHandler,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // When the masked flags equal 2 and the composer is skipping, the whole panel group is
        // skipped and its earlier content is kept.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val horizontalAlignment = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        val arrangement = Arrangement.Top
        val columnPolicy = ColumnMeasure.measurePolicy(arrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = NodeUpdaters.factory
        val content = Materializers.materializerOf(modifier)
        // The applier check runs once here and is reused for the inner column and row below. If it
        // fails, RuntimeSupport.invalidApplier runs and a NullPointerException is thrown before
        // any node is created.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            RuntimeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // Inserting means this node is being composed for the first time, so a new node comes from
        // the factory; on later passes the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        RuntimeSupport.set(composer, setMeasurePolicy, columnPolicy)
        val setLocals = NodeUpdaters.setCompositionLocals
        RuntimeSupport.set(composer, setLocals, localMap)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // the current compound key hash, so an unchanged key causes no update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Children are composed only after the node's policy and locals are set; everything from
        // here to the last endLayout call becomes content of this column.
        LayoutOutlines.materialize(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)

        // B_2.n receives the view model, the keyboard controller and the focus requester, and it
        // is composed before the spacer and the body, so its content comes first in the
        // top-arranged column.
        B_2.n(viewModel, listState, refreshState, composer, 392)
        // The 12f value is shared by the spacer, the failure text modifier, the retry button
        // style, the empty-row modifier and the footer modifier, so changing it changes all of
        // them together.
        val spacing = 12f
        Spacers.space(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))

        // FetchAddressesCoroutine sets this to null when the search throws and to the results
        // otherwise. It starts as an empty list, and ResetSearchCoroutine sets it back to one.
        val state = viewModel.addressesState.value
        val loading = viewModel.loadingState
        val itemShape = shape
        if (state == null) {
            // The last search failed
            composer.startReplaceableGroup(-710713507)
            // The error box is built from the palette's panel background color and the shape
            // passed to the constructor; the empty-result row below uses the same color and shape.
            val boxModifier = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    composer.consume(PaletteLocals.palette).panelBackground,
                    itemShape
                ),
                24f
            )
            composer.startReplaceableGroup(-483455358)
            val innerPolicy = ColumnMeasure.measurePolicy(arrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerContent = Materializers.materializerOf(boxModifier)
            if (!validApplier) {
                RuntimeSupport.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeSupport.set(composer, setMeasurePolicy, innerPolicy)
            RuntimeSupport.set(composer, setLocals, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                LayoutOutlines.setKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            LayoutOutlines.materialize(0, innerContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            IconComponent.show(ImageResources.painter(2131230910, composer), null, null, 0L, composer, 56, 12)
            TextComponent.show(
                TextResources.text(2131820752, composer),
                androidx.compose.foundation.layout.b_2.k(modifier, 0f, 8f, 0f, spacing, 5),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
            // Each branch opens its own group with a distinct key, and the single
            // endReplaceableGroup after the if closes whichever one was opened. A new branch must
            // open a group of its own.
            if (loading.value) {
                composer.startReplaceableGroup(1353108)
                ProgressComponent.show(null, 0L, 0f, 0L, 0, composer, 0, 31)
            } else {
                composer.startReplaceableGroup(1353189)
                val retryLabel = TextResources.text(2131820776, composer)
                val buttonStyle = ButtonStyle(null, null, 0f, spacing, 15)
                // The retry action is a ViewModelLambda bound to the view model, and the button is
                // offered only while loadingState is false.
                ActionButton.show(retryLabel, ViewModelLambda(12, viewModel), null, false, null, buttonStyle, composer, 0, 28)
            }
            composer.endReplaceableGroup()
            // Closes the error column before its enclosing replaceable group ends on the next
            // line.
            LayoutOutlines.endLayout(composer, false, true, false, false)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-710712474)
            if (state.isEmpty()) {
                // No results: show the reason in a row
                composer.startReplaceableGroup(-710712427)
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.a,
                        composer.consume(PaletteLocals.palette).panelBackground,
                        itemShape
                    ),
                    24f,
                    spacing
                )
                val verticalAlignment = Alignment.CenterVertically
                val rowArrangement = Arrangement.Start
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasure.measurePolicy(rowArrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = Materializers.materializerOf(rowModifier)
                if (!validApplier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.set(composer, setMeasurePolicy, rowPolicy)
                RuntimeSupport.set(composer, setLocals, rowLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutOutlines.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                LayoutOutlines.materialize(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                // Loading is checked first, so a pending search shows the progress message no
                // matter how long the query is.
                if (loading.value) {
                    composer.startReplaceableGroup(1354042)
                    ProgressComponent.show(null, 0L, 0f, 0L, 0, composer, 0, 31)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.j(modifier, 8f))
                    val message = TextResources.text(2131820915, composer)
                    TextComponent.show(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else if (viewModel.queryState.value.length > 3) {
                    // Reached when not loading and the query has more than three characters, the
                    // same length the view model needs before it searches. For example, a
                    // four-letter query whose fetch stored an empty list lands here.
                    composer.startReplaceableGroup(1354338)
                    IconComponent.show(ImageResources.painter(2131230873, composer), null, null, 0L, composer, 56, 12)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.j(modifier, 8f))
                    val message = TextResources.text(2131820920, composer)
                    TextComponent.show(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    // Reached for a query of three characters or fewer, which searchAddresses
                    // never sends, such as the empty query left by ResetSearchCoroutine.
                    composer.startReplaceableGroup(1354677)
                    IconComponent.show(ImageResources.painter(2131230933, composer), null, null, 0L, composer, 56, 12)
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.j(modifier, 8f))
                    val message = TextResources.text(2131820902, composer)
                    TextComponent.show(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                // Closes whichever of the three message groups was opened above.
                composer.endReplaceableGroup()
                LayoutOutlines.endLayout(composer, false, true, false, false)
                composer.endReplaceableGroup()
            } else {
                // Results list followed by a tappable note
                composer.startReplaceableGroup(-710710890)
                // B_2.f receives the clipped modifier and an AddressListBuilderLambda in case 0,
                // which registers one AddressItemLambda row per result, each built with
                // onAddressSelected and its AddressResponse.
                B_2.f(
                    TransitionRenderer.clip(modifier, itemShape).then(androidx.compose.foundation.layout.c_2.a),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    AddressListBuilderLambda(state, onAddressSelected, 0),
                    composer,
                    0,
                    254
                )
                // The footer comes after the list in the same column, in the palette's link color
                // with an underline, and its modifier chain carries a CallbackLambda holding the
                // UriHandler and the context.
                val footer = TextResources.text(2131820750, composer)
                // The 8f value is both an argument to b_2.k and the corner radius of the rounded
                // clip, so the two stay equal.
                val padding = 8f
                TextComponent.show(
                    footer,
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.d(
                            TransitionRenderer.clip(
                                androidx.compose.foundation.layout.b_2.k(modifier, 0f, padding, 0f, 0f, 13),
                                RoundedCornerShape(padding.dp)
                            ),
                            false,
                            CallbackLambda(14, navigator, context),
                            7
                        ),
                        spacing,
                        4f
                    ),
                    composer.consume(PaletteLocals.palette).linkColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    TextDecorations.underline,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    100663296,
                    0,
                    130296
                )
                composer.endReplaceableGroup()
            }
            // Closes the group opened for any non-null state, after the empty-row or results group
            // inside it has been closed.
            composer.endReplaceableGroup()
        }
        // Closes the outermost column opened at the start of invoke; every path, including the
        // error box, reaches this call.
        LayoutOutlines.endLayout(composer, false, true, false, false)
    }
}
