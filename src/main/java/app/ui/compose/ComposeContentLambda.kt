/*
 * Packs eight composable bodies into one two-argument function class. Each secondary constructor
 * stores its typed arguments in the six shared Any? slots plus changedFlags and fixes switchId.
 * invoke then casts the slots back and calls the matching screen or layout function with the
 * Composer. Slot positions differ from case to case, so a constructor and its when branch must be
 * changed together or the casts throw ClassCastException. Most branches pass the stored flags
 * through ChangedFlags.updateChangedFlags, while branch 2 and the default branch read the incoming
 * p2 to decide whether to skip. The default branch builds a column inline, holding a text field, a
 * spacer and a button, and keeps its submit and value-change callbacks in remembered composer
 * slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.core.Transition
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.mapnav.NavigateAction
import app.mapnav.StateUpdateAction
import animation.HashHelper
import buttons.ActionButton
import app.map.MapResultCallback
import app.map.ResetStateAction
import app.map.StateSetterCallback
import transition.TransitionContent
import app.ui.MultiActionLambda2
import androidx.compose.ui.focus.FocusRequester
import app.home.HomeScreens
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.Spacers
import foundation.BoxLayout
import androidx.compose.foundation.ScrollState
import app.library.ui.ViewModelCallback
import labels.LabelContent
import lambdas.ComposableFunction4
import layout.ComposeNodeApplier
import androidx.compose.ui.layout.MeasurePolicy
import maps.MapComposeHelpers
import app.location.model.MapMarker
import app.library.ui.MarkerListViewModel
import androidx.compose.foundation.layout.WindowInsets
import app.motion.ScaffoldContent
import app.motion.ToolbarHost
import node.KeyHashSetter
import node.NodeCompanion
import node.NodeFactory
import runtime.Applier
import runtime.ChangedFlags
import runtime.Composer
import runtime.CompositionLocalMap
import runtime.ObservableState
import runtime.SkippableUpdater
import runtime.SlotMarkers
import app.ui2.TransitionRenderer
import app.motion.currentLocalMap
import app.motion.endGroup as end
import runtime.isSkipping
import submit.SubmitAction
import app.ui.KeyboardActions
import app.ui.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies of several screens sharing one class; [switchId] selects the body that runs.
 */
class ComposeContentLambda private constructor(
    val switchId: Int, val changedFlags: Int, val primary: Any?,
    val secondary: Any?, val dataSource: Any?, val contentSlot: Any?,
    val label: Any?, val modifierSlot: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds branch 2. Here changedFlags is not turned into call flags but is handed to
     * ScaffoldContent.render as its first argument, and that call gets 0 as its flags.
     */
    constructor(
        changedFlags: Int, primary: Function2<*, *, *>, secondary: ComposableLambda,
        dataSource: Function2<*, *, *>, contentSlot: Function2<*, *, *>, label: WindowInsets,
        modifierSlot: Function2<*, *, *>
    ) : this(2, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Runs on each composition or recomposition, with p2 as the caller's change flags. Only branch
     * 2 and the default branch read p2; the other branches rely only on the stored changedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when(switchId) {
            0 -> {
                val composer = p1
                // Bit 1 is set before the conversion, so a stored 0 becomes 1 and a stored 6
                // becomes 7 before updateChangedFlags sees it.
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                // The argument order differs from the slot order. secondary goes fifth, and the
                // three StateUpdateAction arguments come from dataSource, contentSlot and label.
                HomeScreens.renderMapScreen(
                    primary as NavigateAction,
                    dataSource as StateUpdateAction,
                    contentSlot as StateUpdateAction,
                    label as StateUpdateAction,
                    secondary as NavigateAction,
                    modifierSlot as MultiActionLambda2,
                    composer,
                    flags
                )
            }
            1 -> {
                val composer = p1
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                // In this branch secondary holds the MapMarker and primary the ResetStateAction,
                // as the constructor taking a MapMarker first stored them.
                TransitionRenderer.renderItemTitle(
                    secondary as MapMarker,
                    dataSource as MapResultCallback,
                    contentSlot as MapResultCallback,
                    label as MapResultCallback,
                    modifierSlot as () -> Unit,
                    primary as ResetStateAction,
                    composer,
                    flags
                )
            }
            2 -> {
                val composer = p1
                // Skips only when the low two bits of p2 equal 2 and the composer reports
                // skipping. For example, p2 = 2 or 6 can skip, while p2 = 1 or 3 always renders.
                if ((p2 and 3) == 2 && composer.isSkipping()) composer.skipToGroupEnd()
                else ScaffoldContent.render(
                    changedFlags,
                    primary as Function2<*, *, *>,
                    secondary as ComposableLambda,
                    dataSource as Function2<*, *, *>,
                    contentSlot as Function2<*, *, *>,
                    label as WindowInsets,
                    modifierSlot as Function2<*, *, *>,
                    composer,
                    0
                )
            }
            3 -> {
                val composer = p1
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                // primary must be a MarkerListViewModel and secondary the ScrollState, as the
                // constructor taking a MarkerListViewModel stored them.
                MapComposeHelpers.MapScreen(
                    primary as MarkerListViewModel,
                    dataSource as Function1<*, *>,
                    contentSlot as ViewModelCallback,
                    label as ViewModelCallback,
                    modifierSlot as ViewModelCallback,
                    secondary as ScrollState,
                    composer,
                    flags
                )
            }
            4 -> {
                val composer = p1
                // Unlike the other branches, bit 1 is set on the result of updateChangedFlags
                // rather than on the stored value, so changedFlags is converted unchanged.
                val flags = ChangedFlags.updateChangedFlags(changedFlags) or 1
                (primary as ComposableLambda).invoke(
                    secondary,
                    dataSource,
                    contentSlot,
                    label,
                    modifierSlot,
                    composer,
                    flags
                )
            }
            5 -> {
                val composer = p1
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                // label holds the Alignment and contentSlot the second Function1, in the order the
                // matching constructor stored them.
                TransitionContent.transitionContent(
                    primary as Transition<*>,
                    secondary as Modifier,
                    dataSource as Function1<*, *>,
                    label as Alignment,
                    contentSlot as Function1<*, *>,
                    modifierSlot as ComposableLambda,
                    composer,
                    flags
                )
            }
            6 -> {
                val composer = p1
                val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
                // dataSource is passed second and secondary third, the reverse of branch 5's
                // order, matching this branch's constructor.
                androidx.compose.animation.a_2.e(
                    primary as Transition<*>,
                    dataSource as Function1<*, *>,
                    secondary as Modifier,
                    contentSlot as EnterTransition,
                    label as ExitTransition,
                    modifierSlot as ComposableLambda,
                    composer,
                    flags
                )
            }
            else -> {
                val composer = p1
                // The mask 0xB keeps the bits worth 1, 2 and 8, and skipping needs them to read
                // exactly 2. For example, p2 = 2 or 6 gives 2 and may skip, while p2 = 10 gives 10
                // and renders.
                if ((p2 and 0xB) == 2 && composer.isSkipping()) composer.skipToGroupEnd()
                else {
                    // Column holding the text field, a spacer and the action button.
                    val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
                    val modifierBase = androidx.compose.ui.Modifier
                    // fillWidth is used twice: once to build the column's modifier and again as
                    // the button's modifier argument.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The column's modifier is derived from fillWidth with 12f and 0f. The plain
                    // Modifier stays separate for the text field and the spacer.
                    val modifier: Modifier = androidx.compose.foundation.layout.b_2.j(fillWidth, 12f, 0f, 2)
                    // Opens the first of the groups that endGroups closes at the end of this
                    // branch. Group keys are fixed numbers and must not change between
                    // compositions, or slot matching fails.
                    composer.startReplaceableGroup(-483455358)
                    // Children are stacked from the top and centred horizontally.
                    val measurePolicy: MeasurePolicy =
                        BoxLayout.columnMeasurePolicy(Arrangement.Top, horizontal, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The hash is read before the node starts, and it is compared with the
                    // remembered value further down.
                    val localData = composer.compoundKeyHash
                    val compositionLocal: CompositionLocalMap = composer.currentLocalMap()
                    val factory: NodeFactory = NodeCompanion.nodeConstructor
                    val composeUiNode: ComposableLambda = ComposeNodeApplier.materializerOf(modifier)
                    // Emitting a node needs an Applier. Otherwise invalidApplier is called and a
                    // NullPointerException stops this branch.
                    if (composer.applier !is Applier<*>) {
                        ChangedFlags.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition the factory builds a new node; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ChangedFlags.update(composer, NodeCompanion.measurePolicySetter, measurePolicy)
                    ChangedFlags.update(composer, NodeCompanion.localMapSetter, compositionLocal)
                    val setKeyHash: KeyHashSetter = NodeCompanion.keyHashSetter
                    // The key hash is written only on insertion or when the remembered value
                    // differs from localData, so unchanged recompositions don't rewrite it.
                    if (composer.inserting || composer.rememberedValue() != localData) {
                        HashHelper.updateCompoundHash(localData, composer, localData, setKeyHash)
                    }
                    // Emits the column modifier's materialized content into the node before the
                    // children below are composed.
                    HashHelper.emitContent(0, composeUiNode, SkippableUpdater(composer), composer, 2058660585)
                    // primary must hold an TextFieldValue as its current value, or the cast
                    // throws.
                    val textField = primary as ObservableState
                    val textFieldState = textField.value as TextFieldValue
                    // changedFlags is passed as the third KeyboardOptions argument.
                    val keyboardOptions = KeyboardOptions(3, 0, changedFlags, 22)
                    composer.startReplaceableGroup(1596822317)
                    val callback1 = dataSource as Function1<*, *>
                    // The SubmitAction is rebuilt when callback1 differs from the last composition
                    // or the slot is still empty, so the handler always wraps the current
                    // callback. textField is not checked for changes.
                    val flag = composer.changed(callback1)
                    var obj = composer.rememberedValue()
                    if (flag || obj == SlotMarkers.empty) {
                        obj = SubmitAction(callback1, textField, 2)
                        composer.updateRememberedValue(obj)
                    }
                    val callback = obj as Function1<*, *>
                    composer.end(false)
                    // The same handler fills all six keyboard action slots, so whichever IME
                    // action fires runs that SubmitAction.
                    val keyboardActions = KeyboardActions(callback, callback, callback, callback, callback, callback)
                    // The text field takes the FocusRequester from secondary, so holders of that
                    // requester can move focus to it.
                    val modifier2 =
                        modifierBase.focusRequester(secondary as FocusRequester)
                    composer.startReplaceableGroup(1596821841)
                    var obj2 = composer.rememberedValue()
                    // There is no changed() check here, so the StateSetterCallback is created once
                    // for this slot and keeps the textField from the first composition.
                    if (obj2 == SlotMarkers.empty) {
                        obj2 = StateSetterCallback(textField, 5)
                        composer.updateRememberedValue(obj2)
                    }
                    val callback2 = obj2 as Function1<*, *>
                    composer.end(false)
                    // modifierSlot, a String, becomes the label through LabelContent, and
                    // contentSlot is passed as a further composable slot. Value changes go to
                    // callback2 and keyboard actions to keyboardActions.
                    ToolbarHost.textField(
                        textFieldState,
                        callback2,
                        modifier2,
                        false,
                        false,
                        null,
                        null,
                        ComposableFunction4.composableLambda(
                            composer,
                            -1496218079,
                            LabelContent(modifierSlot as String, 2)
                        ),
                        contentSlot as Function2<*, *, *>,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        12582960,
                        113246208,
                        0
                    )
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.c(modifierBase, 32f)
                    )
                    composer.startReplaceableGroup(1596822639)
                    // Follows the same remember rule as the keyboard handler, but with mode 1 and
                    // a cast to Function0, so the button can call it without arguments.
                    var obj3 = composer.changed(callback1)
                    var obj4 = composer.rememberedValue()
                    if (obj3 || obj4 == SlotMarkers.empty) {
                        obj4 = SubmitAction(callback1, textField, 1)
                        composer.updateRememberedValue(obj4)
                    }
                    val callback3 = obj4 as Function0<*>
                    composer.end(false)
                    // label, a String, is the button's first argument, and callback3 runs on its
                    // action.
                    ActionButton.render(
                        label as String,
                        callback3,
                        fillWidth,
                        false,
                        null,
                        null,
                        composer,
                        384,
                        56
                    )
                    // Closes the groups and the node opened at the start of this branch. Starts
                    // and ends must stay balanced, so anything that leaves this branch early must
                    // close them too.
                    HashHelper.endGroups(composer, false, true, false, false)
                }
            }
        }
    }

    /**
     * Builds the default branch. switchId 7 matches no numbered case, so it falls through to the
     * text field column.
     */
    constructor(
        primary: ObservableState, changedFlags: Int, dataSource: Function1<*, *>, secondary: FocusRequester,
        contentSlot: Function2<*, *, *>, label: String, modifierSlot: String
    ) : this(7, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 4, where primary is invoked with the other five slots as its arguments.
     */
    constructor(
        primary: ComposableLambda, secondary: Any?, dataSource: Any?, contentSlot: Any?,
        label: Any?, modifierSlot: Any?, changedFlags: Int
    ) : this(4, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 0. Both NavigateAction arguments go into primary and secondary, and the three
     * StateUpdateActions go into dataSource, contentSlot and label.
     */
    constructor(
        primary: NavigateAction, dataSource: StateUpdateAction, contentSlot: StateUpdateAction, label: StateUpdateAction,
        secondary: NavigateAction, modifierSlot: MultiActionLambda2, changedFlags: Int
    ) : this(0, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 3. The ScrollState is stored in secondary.
     */
    constructor(
        primary: MarkerListViewModel, dataSource: Function1<*, *>, contentSlot: ViewModelCallback,
        label: ViewModelCallback, modifierSlot: ViewModelCallback, secondary: ScrollState, changedFlags: Int
    ) : this(3, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 1. The MapMarker goes into secondary and the ResetStateAction into primary.
     */
    constructor(
        secondary: MapMarker, dataSource: MapResultCallback, contentSlot: MapResultCallback,
        label: MapResultCallback, modifierSlot: () -> Unit, primary: ResetStateAction, changedFlags: Int
    ) : this(1, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 5. The Alignment goes into label and the ComposableLambda into modifierSlot.
     */
    constructor(
        primary: Transition<*>, secondary: Modifier, dataSource: Function1<*, *>, label: Alignment,
        contentSlot: Function1<*, *>, modifierSlot: ComposableLambda, changedFlags: Int
    ) : this(5, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)

    /**
     * Builds branch 6. The EnterTransition goes into contentSlot and the ExitTransition into
     * label.
     */
    constructor(
        primary: Transition<*>, dataSource: Function1<*, *>, secondary: Modifier, contentSlot: EnterTransition,
        label: ExitTransition, modifierSlot: ComposableLambda, changedFlags: Int
    ) : this(6, changedFlags, primary, secondary, dataSource, contentSlot, label, modifierSlot)
}
