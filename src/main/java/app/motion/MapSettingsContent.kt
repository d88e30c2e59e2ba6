/*
 * Bundles three unrelated behaviours in one two-argument lambda selected by variant, and the four
 * untyped fields mean different things in each. Variant 0 composes a row-weighted box that holds
 * the main content, inset according to whether optional start and end slots are present. Variant 1
 * is a selection handler: it applies a MapStyle to the light or dark style of a MapViewModel,
 * persists its ordinal, and launches a StyleUpdateTask. The remaining variant composes a title and
 * then, depending on the ProVersionViewModel's items, a progress indicator, nothing, or a
 * selector, a comparison card and an action button, all driven by a shared selected-index state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.map.ActionLambda
import app.ui.compose.setIntValue
import runtime.getValue
import runtime.intValue
import runtime.setValue
import runtime.skipping
import screen.items
import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import chart.ItemViews
import androidx.compose.foundation.background
import common.UiHelpers
import composeutil.ComposeCalls
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import foundationlayout.RowScopeImpl
import format.Formatters
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda
import layout.LayoutHelpers
import app.model.MapStyle
import com.android.billingclient.api.ProductDetails
import app.subscription.ui.ProVersionViewModel
import node.NodeSetters
import runtime.ComposerEmpty
import runtime.ComposerHelpers
import runtime.IntValueState
import runtime.MutableValue
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.UpdaterScope
import spacing.Spacers
import tasks.StyleUpdateTask
import textformat.TextAlignValue
import app.map.MapViewModel
import widgets.Widgets
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme

/**
 * Field roles differ by variant. For variant 0: first is a RowScopeImpl, second and third are the
 * optional start and end slots, and fourth is the body. For variant 1: first is the light/dark
 * MutableValue, second the MapViewModel, third a CoroutineScope, and fourth the MutableValue for
 * StyleUpdateTask. Otherwise: first is the ProVersionViewModel, second the IntValueState index,
 * third a Context, and fourth a CoroutineScope. A mismatched field fails its cast only when its
 * branch runs.
 */
class MapSettingsContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds variant 0 with RowScopeImpl.INSTANCE as first, so the RowScopeImpl cast in that
     * branch succeeds for every instance made through this constructor.
     */
    constructor(
        startContent: Function2<Any?, Any?, Any?>?,
        endContent: Function2<Any?, Any?, Any?>?,
        content: ComposableLambda,
    ) : this(RowScopeImpl.INSTANCE, startContent, endContent, content, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: Any?,
        value: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val composer = receiver as SlotComposer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The base modifier takes weight 1 from the row scope. The first and third
                    // float arguments get AppBarDefaults.HORIZONTAL_PADDING only when second
                    // (start slot) and third (end slot) are non-null. For example, with a start
                    // slot and no end slot, the four floats are HORIZONTAL_PADDING, 0, 0, 0.
                    val padded = b_2.k(
                        RowScopeImpl.weightOf(first as RowScopeImpl, modifier, 1.0F),
                        if (second != null) AppBarDefaults.HORIZONTAL_PADDING else 0F,
                        0.0F,
                        if (third != null) AppBarDefaults.HORIZONTAL_PADDING else 0F,
                        0.0F,
                        10,
                    )
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(padded)
                    if (composer.applier !is NodeApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerHelpers.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCalls.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // After the materializer call, fourth runs as the box's only child with
                    // changed flags 0. It must be a Function2 or the cast fails.
                    ComposeCalls.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    (fourth as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val style = receiver as MapStyle
                val editingLight = first as MutableValue
                // The Boolean in first is read once, so a single call edits only the light style
                // or only the dark style, never both.
                val isLight = editingLight.getValue() as Boolean
                val viewModel = second as MapViewModel
                if (isLight) {
                    viewModel.lightStyle.setValue(style)
                    val settings = viewModel.settings
                    // The enum ordinal, not the name, is what gets stored. Reordering MapStyle's
                    // constants therefore changes which style a saved number maps back to.
                    val ordinal = style.ordinal
                    val lightMapStyle = settings.lightMapStyle
                    lightMapStyle.setIntValue(ordinal)
                    // The persisted number is read back from the int state after setIntValue.
                    // apply() queues the write instead of blocking, so the preference may be
                    // stored after this handler returns.
                    settings.prefs.shared.edit().putInt("LIGHT_MAP_STYLE", lightMapStyle.intValue()).apply()
                } else {
                    viewModel.darkStyle.setValue(style)
                    val settings = viewModel.settings
                    val ordinal = style.ordinal
                    val darkMapStyle = settings.darkMapStyle
                    darkMapStyle.setIntValue(ordinal)
                    settings.prefs.shared.edit().putInt("DARK_MAP_STYLE", darkMapStyle.intValue()).apply()
                }
                // The task receives the same light/dark flag and fourth, with null as the last
                // argument. It is launched in the CoroutineScope from third only after the
                // view-model state and preferences are updated. value is never read in this
                // branch.
                val task = StyleUpdateTask(editingLight, fourth as MutableValue, null)
                (third as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                val composer = receiver as SlotComposer
                // This branch masks with 0xb instead of 3. A value of 2 may skip, but 10 gives 10
                // and 0xb = 10 and always runs, so bit value 8 forces the body to recompose.
                if (((value as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = UiHelpers.getStringRes(2131820594, composer)
                    val modifier = Modifier
                    // sectionSpacing is passed both into the title's inner b_2.k call and into the
                    // progress indicator's b_2.j call, so changing it moves both.
                    val sectionSpacing = 32F
                    TextViews.text(
                        title,
                        b_2.j(b_2.k(modifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7), 8F, 0.0F, 2),
                        0L, 0L, null, null, null, 0L, null, TextAlignValue(3),
                        0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556,
                    )
                    val screenState = first as ProVersionViewModel
                    // A null item list shows a progress indicator in place of the selector and
                    // card; an empty list is not treated as loading and shows neither.
                    if (screenState.items == null) {
                        // Each of the three cases opens its own group with a distinct key. This
                        // lets the composer tell on recomposition which case was shown before,
                        // instead of matching slots across different content.
                        composer.startReplaceableGroup(-1257399461)
                        ProgressIndicators.indicator(b_2.j(modifier, 0.0F, sectionSpacing, 1), 0L, 0.0F, 0L, 1, composer, 6, 14)
                        composer.endGroup(false)
                    } else if (screenState.items!!.isEmpty()) {
                        composer.startReplaceableGroup(-1257399372)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-1257399283)
                        val selectedIndex = second as IntValueState
                        val selected = selectedIndex.intValue()
                        composer.startReplaceableGroup(-1257399171)
                        // rememberedValue equals ComposerEmpty.VALUE only when this slot is
                        // composed for the first time. The IndexSetter is then stored and returned
                        // on later passes, so it keeps the IntValueState it was first built with.
                        var onSelect = composer.rememberedValue()
                        if (onSelect === ComposerEmpty.VALUE) {
                            onSelect = IndexSetter(selectedIndex, 1)
                            composer.updateRememberedValue(onSelect)
                        }
                        val onSelectAction = onSelect as Function1<Any?, Any?>
                        composer.endGroup(false)
                        // itemSelector receives the cached setter, so the callback it gets keeps
                        // the same identity across recompositions.
                        Widgets.itemSelector(screenState.items!!, selected, onSelectAction, null, composer, 392, 8)
                        Spacers.spacer(composer, c_2.c(modifier, 16F))
                        val fillWidth = c_2.a
                        val color = (composer.consume(ColorLocals.COLORS) as ColorScheme).containerColor
                        val mediumSpacing = 12F
                        val background = fillWidth.background(color, RoundedCornerShape(mediumSpacing.dp))
                        val largeSpacing = 24F
                        val card = b_2.i(background, largeSpacing, mediumSpacing)
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val factory = NodeSetters.CONSTRUCTOR
                        val boxMaterializer = LayoutHelpers.materializerOf(card)
                        // The applier check is computed once and reused for the inner column node,
                        // which is created on the same composer.
                        val validApplier = composer.applier is NodeApplier
                        if (!validApplier) {
                            ComposerHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                        ComposerHelpers.updateNode(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = NodeSetters.SET_LOCALS
                        ComposerHelpers.updateNode(composer, setLocals, boxLocals)
                        val setKeyHash = NodeSetters.SET_KEY_HASH
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeCalls.setCompositeHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        ComposeCalls.invokeMaterializer(0, boxMaterializer, UpdaterScope(composer), composer, 2058660585)
                        // A column node is nested inside the card box, and both nodes use the same
                        // NodeSetters and factory. The two ComposeCalls.endGroups calls further
                        // down close the column first and then the box.
                        composer.startReplaceableGroup(-483455358)
                        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnMaterializer = LayoutHelpers.materializerOf(modifier)
                        if (!validApplier) {
                            ComposerHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.updateNode(composer, setMeasurePolicy, columnPolicy)
                        ComposerHelpers.updateNode(composer, setLocals, columnLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeCalls.setCompositeHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        ComposeCalls.invokeMaterializer(0, columnMaterializer, UpdaterScope(composer), composer, 2058660585)
                        // The selected index must lie in 0 until items.size, or get throws. With
                        // three items and index 0, the comparison gets items[0], items[2] and
                        // true. With index 2, it gets items[2] twice and false.
                        val current = selectedIndex.intValue()
                        val items = screenState.items!!
                        ItemViews.comparison(
                            items.get(current) as ProductDetails.SubscriptionOfferDetails,
                            items.last() as ProductDetails.SubscriptionOfferDetails,
                            selectedIndex.intValue() == 0,
                            null,
                            composer,
                            72,
                            8,
                        )
                        Spacers.spacer(composer, c_2.c(modifier, mediumSpacing))
                        // The summary re-reads selectedIndex for both formatters, and third must
                        // be a Context for formatDetail. The parts are joined as title, a space,
                        // detail, a newline, and the getStringRes text.
                        val summary = Formatters.formatTitle(items.get(selectedIndex.intValue()) as ProductDetails.SubscriptionOfferDetails) + " " +
                            Formatters.formatDetail(items.get(selectedIndex.intValue()) as ProductDetails.SubscriptionOfferDetails, third as Context) +
                            "\n" + UiHelpers.getStringRes(2131820593, composer)
                        val bodyStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as Typography).bodyStyle
                        TextViews.text(
                            summary, fillWidth, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3),
                            0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020,
                        )
                        // The first call closes the column and the second closes the card box, the
                        // reverse of the order in which they were opened.
                        ComposeCalls.endGroups(composer, false, true, false, false)
                        ComposeCalls.endGroups(composer, false, true, false, false)
                        Spacers.spacer(composer, c_2.c(modifier, largeSpacing))
                        // ActionLambda is constructed on every composition rather than remembered.
                        // It holds the view model, the CoroutineScope from fourth and the index
                        // state.
                        Widgets.actionButton(
                            UiHelpers.getStringRes(2131820760, composer),
                            ActionLambda(screenState, fourth as CoroutineScope, selectedIndex, 11),
                            fillWidth,
                            false,
                            null,
                            null,
                            composer,
                            384,
                            56,
                        )
                        // Closes the group opened for the non-empty case, after the spacer and
                        // button have been composed inside it.
                        composer.endGroup(false)
                    }
                }
                return Unit
            }
        }
    }
}
