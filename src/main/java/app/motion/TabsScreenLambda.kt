/*
 * Holds the bodies of five composable lambdas and picks one by the loading tag. Tag 0 forwards to
 * ContentColumn, tag 1 lays out a full-width column with an optional drag handle, and tag 2 shows
 * a TextNode with a remembered combined action. Tag 3 builds the tabs screen, and any other tag
 * hosts a dialog back-stack entry. The five untyped fields are reinterpreted for each tag, so
 * every tag must be paired with values of the types its branch casts to. Each branch first checks
 * whether it can skip, and the layout branches open groups, create or reuse nodes and close them
 * in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.motion

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import n0.U_2.i as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.actions.CombinedAction
import app.ui.buttons.Buttons.PrimaryButton
import app.content.EntryContent
import androidx.navigation.compose.DialogNavigator
import androidx.compose.material3.SheetState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.effects.DisposeEntryEffect
import x1.r_2.b as HostRoute
import androidx.navigation.NavBackStackEntry
import app.headers.TabHeaders
import app.model.EntryModel
import app.pages.TabPages
import app.res.Texts
import app.state.LoadedState
import app.tabs.TabsCallback
import app.tabs.TabsViewModel
import app.widgets.TextNode
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * The primary constructor takes values in stored order plus an explicit tag. navigator, for
 * example, is a transition state in tag 0, a drag-handle lambda in tag 1, a String in tag 2, the
 * view model in tag 3 and a back-stack entry otherwise.
 */
class TabsScreenLambda(
    val navigator: Any?,
    val modifier: Any?,
    val enabled: Any?,
    val disabled1: Any?,
    val disabled: Any?,
    val loading: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Builds a tag 3 instance. Each argument lands in the field of the same name; only the
     * parameter order differs from the primary constructor.
     */
    constructor(
        navigator: TabsViewModel,
        enabled: Function1<*, *>,
        disabled1: MutableIntState,
        modifier: MutableState<*>,
        disabled: Function0<*>,
    ) : this(navigator, modifier, enabled, disabled1, disabled, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (loading) {
            0 -> {
                // Skips the whole body when the flags report no change and the composer allows
                // skipping.
                if ((p2 and 0x3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Tag 0 forwards the fields, cast to ContentColumn's parameter types, with the
                    // fixed flags 0x30 instead of flags derived from p2.
                    val content = disabled as ComposableLambda
                    ContentColumn(
                        navigator as MutableTransitionState<Boolean>,
                        modifier as MutableState<*>,
                        enabled as ScrollState,
                        disabled1 as Modifier,
                        content,
                        p1,
                        0x30,
                    )
                }
            }
            1 -> {
                if ((p2 and 0x3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Tag 1 builds a full-width column arranged from the top and aligned to the
                    // start.
                    val fill = Modifier.fillMaxWidth()
                    p1.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1)
                    p1.startReplaceableGroup(-1323940314)
                    val hashCode = p1.compoundKeyHash
                    val current = p1.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = materializerOf(fill)
                    // The applier check result is kept and reused for the nested box node, because
                    // both nodes are emitted through the same applier.
                    val validApplier = p1.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1).set(current, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != hashCode) {
                        p1.updateRememberedValue(hashCode)
                        p1.apply(hashCode, setCompositeKeyHash)
                    }
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
                    p1.startReplaceableGroup(2058660585)
                    val columnScope = ColumnScopeInstance
                    // The drag-handle group is opened even when the handle is null, so the slot
                    // layout that follows is the same whether or not a handle is shown.
                    p1.startReplaceableGroup(-11289086)
                    val dragHandle = navigator as Function2<Composer, Int, Unit>?
                    if (dragHandle != null) {
                        // Three labels are looked up on each composition and used as keys of the
                        // remembered semantics below, so a change of text rebuilds it.
                        val dragLabel = StringResources.get(2131820808, p1)
                        val expandLabel = StringResources.get(2131820809, p1)
                        val collapseLabel = StringResources.get(2131820811, p1)
                        val alignElement = HorizontalAlignElement(Alignment.CenterHorizontally)
                        p1.startReplaceableGroup(-11288530)
                        val sheetState = modifier as SheetState
                        val onDismiss = enabled as () -> Unit
                        val scope = disabled1 as CoroutineScope
                        // The semantics block is rebuilt when any of its six inputs changes.
                        // Boolean or does not short-circuit, so every changed call runs and
                        // records its input on each pass.
                        val invalid = p1.changed(sheetState) or p1.changed(expandLabel) or
                            p1.changed(onDismiss) or p1.changed(collapseLabel) or
                            p1.changedInstance(scope) or p1.changed(dragLabel)
                        var semantics = p1.rememberedValue()
                        // Composer.Empty marks a slot that has never been written, so the first
                        // composition always builds the block.
                        if (invalid || semantics === Composer.Empty) {
                            semantics = DragHandleSemantics(sheetState, expandLabel, collapseLabel, dragLabel, onDismiss, scope, 1)
                            p1.updateRememberedValue(semantics)
                        }
                        val properties = semantics as SemanticsPropertyReceiver.() -> Unit
                        p1.endReplaceableGroup()
                        // The handle is centred horizontally within the column, and
                        // semantics(true, ...) merges the semantics of its descendants into this
                        // node.
                        val handleModifier = alignElement.semantics(true, properties)
                        // Box around the drag handle
                        p1.startReplaceableGroup(733328855)
                        // The box holding the handle is built with the same node sequence as the
                        // column: measure policy, locals, key hash, modifier, then children.
                        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p1)
                        p1.startReplaceableGroup(-1323940314)
                        val boxHash = p1.compoundKeyHash
                        val boxLocals = p1.currentCompositionLocalMap
                        val boxMaterialized = materializerOf(handleModifier)
                        if (!validApplier) {
                            invalidApplier()
                        }
                        p1.startReusableNode()
                        if (p1.inserting) {
                            p1.createNode(factory)
                        } else {
                            p1.useNode()
                        }
                        Updater<ComposeUiNode>(p1).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(p1).set(boxLocals, setLocals)
                        if (p1.inserting || p1.rememberedValue() != boxHash) {
                            p1.updateRememberedValue(boxHash)
                            p1.apply(boxHash, setCompositeKeyHash)
                        }
                        boxMaterialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
                        p1.startReplaceableGroup(2058660585)
                        // The handle composable is invoked with flags 0, inside the box's content
                        // group.
                        dragHandle.invoke(p1, 0)
                        p1.endReplaceableGroup()
                        p1.endNode()
                        p1.endReplaceableGroup()
                        p1.endReplaceableGroup()
                    }
                    // Closes the drag-handle group; the column content then runs with
                    // ColumnScopeInstance as its receiver and flags 6.
                    p1.endReplaceableGroup()
                    (disabled as Function3<ColumnScope, Composer, Int, Unit>).invoke(columnScope, p1, 6)
                    p1.endReplaceableGroup()
                    // Closes the column node, then the node-setup group and the outer column
                    // group.
                    p1.endNode()
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                }
            }
            2 -> {
                // Tag 2 masks p2 with 0xb, not 0x3, before the skip check.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    p1.startReplaceableGroup(-2064761937)
                    val first = enabled as () -> Unit
                    val second = disabled1 as () -> Unit
                    // The CombinedAction over both callbacks is rebuilt only when either of them
                    // changes, so TextNode gets the same instance across recompositions otherwise.
                    val invalid = p1.changed(first) or p1.changed(second)
                    var action = p1.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = CombinedAction(first, second, 2)
                        p1.updateRememberedValue(action)
                    }
                    val onAction = action as () -> Unit
                    p1.endReplaceableGroup()
                    val entry = modifier as EntryModel
                    // navigator is the text, modifier the entry model and disabled the value
                    // callback. The false argument and the flags 0 are passed as they stand.
                    TextNode(navigator as String, entry, onAction, disabled as Function1<Any?, Unit>, false, p1, 0)
                }
            }
            // Tag 3 builds the tabs screen: a column painted with the app background colour,
            // holding a tab strip, an animated page area and an optional primary button.
            3 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    // The background colour is read from LocalAppColors at this point, so a change
                    // of that local recomposes the column.
                    val columnModifier = Modifier.background(p1.consume(LocalAppColors).background, RectangleShape)
                    p1.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, alignment, p1)
                    p1.startReplaceableGroup(-1323940314)
                    val hashCode = p1.compoundKeyHash
                    val current = p1.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = materializerOf(columnModifier)
                    if (p1.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(current, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != hashCode) {
                        p1.updateRememberedValue(hashCode)
                        p1.apply(hashCode, setCompositeKeyHash)
                    }
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
                    p1.startReplaceableGroup(2058660585)
                    // disabled1 is the selected-tab index state; reading intValue here subscribes
                    // this body to changes of the index.
                    val selectedTab = disabled1 as MutableIntState
                    val tabIndex = selectedTab.intValue
                    val edgePadding = 24.dp
                    // The strip gets the current index, 24 dp of bottom padding and a headers
                    // lambda built from TabHeaders over the same index state. The lambda is keyed
                    // so that it is reused across recompositions.
                    TabStrip(
                        tabIndex,
                        Modifier.padding(bottom = edgePadding),
                        0L,
                        0L,
                        null,
                        null,
                        composableLambda(p1, 1524947200, TabHeaders(19, selectedTab)),
                        p1,
                        1572912,
                    )
                    // The index is read again as the target of AnimatedContent, which animates
                    // between pages composed by TabPages from the open-tab state, the view model
                    // and the back callback, under the label "tabs".
                    val tabState = selectedTab.intValue
                    val openTab = modifier as MutableState<*>
                    val tabs = navigator as TabsViewModel
                    val onBack = disabled as () -> Unit
                    AnimatedContent(
                        tabState,
                        null,
                        null,
                        null,
                        "tabs",
                        null,
                        composableLambda(p1, 1459385010, TabPages(openTab, tabs, onBack, 3)),
                        p1,
                        1597440,
                        46,
                    )
                    // The button is wrapped in its own group so that its optional presence does
                    // not shift other slots. Index 1 with a state that is not LoadedState hides
                    // it, while any other index shows it regardless of state.
                    p1.startReplaceableGroup(484780028)
                    // Hidden on tab 1 unless the screen state is loaded
                    if (selectedTab.intValue != 1 || tabs.state.value is LoadedState) {
                        val buttonLabel = Texts.get(2131820777, p1)
                        p1.startReplaceableGroup(1890053987)
                        val onOpen = enabled as Function1<*, *>
                        // The TabsCallback over onOpen and the open-tab state is remembered and
                        // rebuilt only when onOpen changes.
                        val invalid = p1.changed(onOpen)
                        var onClick = p1.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TabsCallback(onOpen, openTab, 0)
                            p1.updateRememberedValue(onClick)
                        }
                        val action = onClick as () -> Unit
                        p1.endReplaceableGroup()
                        // The button fills the width, with 24 dp of padding on each side and 12 dp
                        // above and below.
                        PrimaryButton(
                            buttonLabel,
                            action,
                            Modifier.fillMaxWidth().padding(horizontal = edgePadding).padding(vertical = 12.dp),
                            false,
                            null,
                            null,
                            p1,
                            384,
                            56,
                        )
                    }
                    // Closes the button group, then the content group, the node and the two outer
                    // groups, in reverse order of opening.
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                    p1.endNode()
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Any other tag hosts one dialog back-stack entry: the navigator, the pending
                    // list and the entry are taken from disabled1, enabled and navigator.
                    val controller = disabled1 as DialogNavigator
                    val pending = enabled as SnapshotStateList<NavBackStackEntry>
                    val entry = navigator as NavBackStackEntry
                    // The effect is keyed on the entry, so it is disposed and started again when a
                    // different entry instance arrives.
                    DisposableEffect(entry, DisposeEntryEffect(pending, entry, controller, 2), p1)
                    val destination = disabled as DialogNavigator.Destination
                    // composableLambda with a fixed key keeps one lambda instance across
                    // recompositions and updates its captured destination and entry in place.
                    val content = composableLambda(p1, -497631156, EntryContent(27, destination, entry))
                    // HostRoute shows the entry's content through the SaveableStateHolder from
                    // modifier, so saved state is kept per entry.
                    HostRoute(entry, modifier as SaveableStateHolder, content, p1, 456)
                }
            }
        }
    }
}
