/*
 * Bundles many unrelated callbacks into one zero-argument function type. Each instance carries
 * three untyped captures plus a kind number, and invoke casts the captures to whatever the
 * matching branch needs before running it. Branches update view-model state, launch coroutines on
 * viewModelScope or a supplied scope, show toasts, adjust Compose runtime and layout internals,
 * detach view listeners, and compute bring-into-view bounds. Most branches return Unit; kind 5
 * returns true, kind 14 returns the list helper's result, and the default branch returns a Rect or
 * null. Nothing checks the captures up front, so the caller's kind and argument order must match
 * the branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class,
)

package app.map

import G.c
import I.F
import K0.a
import I.L
import I.b
import I.e
import I.n_3
import I.u
import Z.f
import androidx.compose.ui.node.C
import androidx.compose.ui.node.D
import androidx.compose.ui.node.c
import androidx.compose.ui.node.m
import androidx.compose.ui.node.t
import p0.C
import p0.I
import p0.L0
import p0.N
import p0.a
import p0.d
import p0.e
import p0.i
import p0.j
import p0.m
import p0.n
import p0.o
import p0.p
import p0.r0
import p0.v
import p0.x0
import v.c
import v.e
import x.C
import x.J0
import x.M0
import x.v
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.circle.editor.DelayedResetCoroutine
import app.circle.editor.StatusHolder
import app.common.StatusActions
import app.groups.ui.GroupEditorViewModel
import app.groups.ui.LoadSettingsCoroutine
import app.groups.ui.SaveSettingsCoroutine
import app.location.model.CustomMeasureUnit
import app.location.model.MapMarker
import app.map2.LaunchCircleSuspend
import app.map2.MapViewModel
import app.map2.MarkerEditorViewModel
import app.maputil.MapComposeHelpers
import app.mapnav.ResetStateAction
import app.mapnav.MapViewModel as NavMapViewModel
import app.measureunit.editor.SaveEntryCoroutine
import app.subscription.ui.ProVersionViewModel
import app.units.UnitEditViewModel
import app.measureunit.editor.draftUnit
import app.measureunit.editor.showValidation
import app.measureunit.editor.valueInput
import app.circle.editor.dismissedState
import app.circle.editor.statusSource
import app.circle.editor.statusState
import app.subscription.ui.items
import app.subscription.ui.onSelect
import app.settings.ui.SettingsAction
import app.subscription.ui.UpdateOverlaysLoop
import app.ui.util.UiHelpers
import app.util.CommonHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.changelist.ChangeList
import android.view.View
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode

/**
 * The fields are read only inside invoke, and each branch casts them to its own types. An instance
 * therefore works only with the kind and capture order its branch expects; any other combination
 * fails at the cast when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds a kind-8 instance from a composer, a change list and a reader. The fourth argument
     * only selects this overload and is not stored.
     */
    constructor(
        composer: I.q_2,
        changeList: ChangeList,
        reader: I.G0_2,
        @Suppress("UNUSED_PARAMETER") unused: I.b0_2
    ) : this(composer, changeList, reader, 8)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Long press on a list item: report it, then give haptic feedback
                val editor = first as CurrentMarkerInfoActions
                // ContentLambda kind 0 creates this instance as a row's long-click handler,
                // passing the actions, the row's Circle and the HapticFeedback in that order.
                editor.onEditCircle.invoke(second as Circle)
                (third as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                Unit
            }

            1 -> {
                val viewModel = first as GroupEditorViewModel
                // The loading flag is cleared synchronously, before the load coroutine is launched
                // and so before it can finish.
                viewModel.isLoadingState.value = false
                val settingsAction = second as SettingsAction
                val resetAction = third as ResetStateAction
                // Runs on viewModelScope, so the load is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = LoadSettingsCoroutine(viewModel) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            2 -> {
                val viewModel = first as GroupEditorViewModel
                // The save is only launched here. The second callback and the toast run right
                // after, without waiting for the save to complete.
                viewModel.viewModelScope.launch(
                    block = SaveSettingsCoroutine(viewModel) { null } as suspend CoroutineScope.() -> Unit
                )
                (second as () -> Any?).invoke()
                val context = third as Context
                // Duration 0 is Toast.LENGTH_SHORT, and the text comes from a string resource of
                // the captured context.
                Toast.makeText(context, context.getString(2131820780), 0).show()
                Unit
            }

            3 -> {
                (first as () -> Any?).invoke()
                // The first callback has already run by this point, so a null third capture makes
                // the !! throw after it, with nothing launched.
                val marker = (third as MapMarker?)!!
                val viewModel = second as MarkerEditorViewModel
                viewModel.viewModelScope.launch(
                    block = { LaunchCircleSuspend(viewModel, marker).invoke(this) }
                )
                // pageCountState is set false right after the launch, while the circle coroutine
                // may still be running.
                viewModel.pageCountState.value = false
                Unit
            }

            4 -> {
                val viewModel = first as MapViewModel
                // A null place value and a marker with a null position take the same path:
                // isMarkerMissing becomes true and a toast is shown. Only a marker with a position
                // sets the third state to false.
                val markerValue = viewModel.placeState.value as MapMarker?
                if (markerValue?.position == null) {
                    viewModel.isMarkerMissing.value = true
                    val context = second as Context
                    val toastMessage = context.getString(2131820907)
                    UiHelpers.showToast(0, context, toastMessage)
                } else {
                    (third as MutableState<Boolean>).value = false
                }
                Unit
            }

            5 -> {
                val sheetState = first as SheetState
                // The Expanded check goes through sheetState.c.c. When it returns true, G.q1_2 is
                // launched in the second capture's scope with the third capture's sheet state. The
                // branch returns true whether or not anything was launched.
                if (sheetState.c.c.invoke(SheetValue.Expanded) as Boolean) {
                    val expandedSheet = third as SheetState
                    (second as CoroutineScope).launch(
                        block = G.q1_2(expandedSheet, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                true
            }

            6 -> {
                val scope = third as CoroutineScope
                // Passes the holder, callback and scope on to StatusActions.onStatusClick, and
                // returns Unit whatever that call does.
                StatusActions.onStatusClick(first as StatusHolder, second as (Any?) -> Unit, scope)
                Unit
            }

            7 -> {
                val holder = first as StatusHolder
                // statusState is refreshed from statusSource.check() on every call. The show flag
                // and the launch happen only while dismissedState holds false.
                holder.statusState.value = holder.statusSource.check()
                if (!(holder.dismissedState.value as Boolean)) {
                    val showState = second as MutableState<Boolean>
                    // The same MutableState that is set true here is handed to
                    // DelayedResetCoroutine, which is launched in the third capture's scope.
                    showState.value = true
                    (third as CoroutineScope).launch(
                        block = { DelayedResetCoroutine(showState).run(this) }
                    )
                }
                Unit
            }

            8 -> {
                val composer = first as I.q_2
                val writer = composer.L
                val changeList = second as ChangeList
                val reader = third as I.G0_2
                val previousChangeList = writer.b
                // Nested try/finally blocks restore, innermost first, writer.e, then composer.F,
                // n_3 and u, then writer.b. Each swapped field therefore gets its previous value
                // back however the inner block exits.
                try {
                    writer.b = changeList
                    val previousReader = composer.F
                    val previousInvalidations = composer.n_3
                    val previousProviders = composer.u
                    // While the block runs, n_3 and u are null, F points at the given reader, and
                    // writer.b holds the given change list.
                    composer.n_3 = null
                    composer.u = null
                    try {
                        composer.F = reader
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.F = previousReader
                        composer.n_3 = previousInvalidations
                        composer.u = previousProviders
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }

            9 -> {
                val viewModel = first as UnitEditViewModel
                val valueInput = viewModel.valueInput
                val context = second as Context
                // showValidation is set true before any check, so it stays true whether validation
                // passes or not.
                viewModel.showValidation.value = true
                // Checks run in order: number parse, blank name, blank symbol, then length over 10
                // on the raw text. For example, "1,5" becomes "1.5" and parses, so a blank name
                // then gives the first message. "abc" fails to parse and yields "abc " plus a
                // message. Blank input also fails to parse and gets its own message. "12345678901"
                // parses but, at 11 characters, exceeds the length limit.
                val validationResult = try {
                    (valueInput.value as String).replace(",", ".").toDouble()
                    val draft = viewModel.draftUnit.value as CustomMeasureUnit
                    if (draft.name.isBlank()) {
                        Pair(false, context.getString(2131820979))
                    } else if (draft.symbol.isBlank()) {
                        Pair(false, context.getString(2131820981))
                    } else if ((valueInput.value as String).length > 10) {
                        Pair(false, context.getString(2131820983))
                    } else {
                        Pair(true, null)
                    }
                } catch (error: Exception) {
                    if ((valueInput.value as CharSequence).isBlank()) {
                        Pair(false, context.getString(2131820980))
                    } else {
                        val value = valueInput.value
                        Pair(false, "$value ${context.getString(2131820982)}")
                    }
                }

                // On success, SaveEntryCoroutine is launched on viewModelScope with the third
                // capture as its ResetStateAction.
                if (validationResult.first) {
                    val shouldCreate = viewModel.isNewEntry
                    val onSuccess = third as ResetStateAction
                    if (shouldCreate) {
                        viewModel.viewModelScope.launch(
                            block = SaveEntryCoroutine(viewModel, onSuccess, null) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        viewModel.viewModelScope.launch(
                            block = SaveEntryCoroutine(viewModel, onSuccess, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                } else {
                    // Every false pair built above holds a non-null message, so this !! does not
                    // throw.
                    UiHelpers.showToast(0, context, validationResult.second!!)
                }
                Unit
            }

            10 -> {
                val viewModel = first as NavMapViewModel
                val selectedUnit = second as CustomMeasureUnit
                // The unit is stored before the callback runs, so the callback already sees the
                // new measureUnit.
                viewModel.measureUnit.value = selectedUnit
                (third as () -> Any?).invoke()
                Unit
            }

            11 -> {
                val holderValue = first as ProVersionViewModel
                // The IntState value indexes items, so it must lie within items' bounds. The
                // selected item goes to onSelect before UpdateOverlaysLoop is launched in the
                // second capture's scope.
                holderValue.onSelect.invoke(holderValue.items[(third as IntState).intValue])
                (second as CoroutineScope).launch(
                    block = UpdateOverlaysLoop(holderValue, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            12 -> {
                val passDelegate = first as LayoutNodeLayoutDelegate.MeasurePassDelegate
                // After j on C is zeroed, the first pass visits the D.p of each child of C.a. It
                // copies n into m, resets n to Int.MAX_VALUE, and moves o from 2 to 3. Any child
                // whose n is still Int.MAX_VALUE after the NodeCoordinator call below, and
                // differed from m, gets r0() in the third pass.
                val layoutDelegate = passDelegate.C
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val childCount = children.i
                if (childCount > 0) {
                    val content = children.e
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).D.p!!
                        child.m = child.n
                        child.n = Int.MAX_VALUE
                        if (child.o == 2) {
                            child.o = 3
                        }
                    } while (++index < childCount)
                }
                val currentDelegate = passDelegate.C
                val currentChildren = currentDelegate.a.t()
                val currentCount = currentChildren.i
                if (currentCount > 0) {
                    val content = currentChildren.e
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).D.p!!
                        // Clears v.d on every child before the coordinator call. The last loop
                        // copies v.d into v.e, so e ends up with whatever the call left in d.
                        child.v.d = false
                    } while (++index < currentCount)
                }
                // When passDelegate.I().N is non-null, each child's non-null L0() gets the
                // lookahead's m before the coordinator call and false after it. The second check
                // re-reads N, so its result can differ from the first.
                val lookahead = passDelegate.I().N
                val owner = third as LayoutNodeLayoutDelegate
                if (lookahead != null) {
                    val flag = lookahead.m
                    val list = owner.a.m()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead = (list[index] as androidx.compose.ui.node.a_2).C.c.L0()
                        if (childLookahead != null) {
                            childLookahead.m = flag
                        }
                    }
                }
                (second as NodeCoordinator).x0().e()
                if (passDelegate.I().N != null) {
                    val list = owner.a.m()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead = (list[index] as androidx.compose.ui.node.a_2).C.c.L0()
                        if (childLookahead != null) {
                            childLookahead.m = false
                        }
                    }
                }
                val node = currentDelegate.a
                val placedChildren = node.t()
                val placedCount = placedChildren.i
                if (placedCount > 0) {
                    val content = placedChildren.e
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).D.p!!
                        val previousOrder = child.m
                        val order = child.n
                        // Example: if m was 5 and n stayed Int.MAX_VALUE, r0() runs. A child whose
                        // n was set to 5 again, or whose m was already Int.MAX_VALUE, is left
                        // alone.
                        if (previousOrder != order && order == Int.MAX_VALUE) {
                            child.r0()
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = node.t()
                val finalCount = finalChildren.i
                if (finalCount > 0) {
                    val content = finalChildren.e
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).D.p!!
                        val alignment = child.v
                        alignment.e = alignment.d
                    } while (++index < finalCount)
                }
                Unit
            }

            13 -> {
                val target = first as AbstractComposeView
                // Undoes two registrations on the view: the attach-state listener and the third
                // capture kept in poolingContainerHolder(target).a.
                target.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                val listener = third as Any
                CommonHelpers.poolingContainerHolder(target).a.remove(listener)
                Unit
            }

            14 -> {
                val intervalContent = (first as State<*>).value as LazyListIntervalContent
                val listState = second as LazyListState
                // The nearest-range state's value is cast to IntRange. C.i_2 builds a map from
                // that range and the interval content, and v.i_2's result is what this branch
                // returns.
                val range = (listState.c.e as LazyLayoutNearestRangeState).value as IntRange
                val keyIndexMap = C.i_2(range, intervalContent)
                v.i_2(listState, intervalContent, third as LazyItemScope, keyIndexMap)
            }

            else -> {
                val coordinates = second as LayoutCoordinates
                val boundsProvider = third as () -> Any?
                val node = first as BringIntoViewResponderNode
                // Every kind not listed above lands here. When J0 gives null, the branch returns
                // null.
                val bounds = BringIntoViewResponderNode.J0(node, coordinates, boundsProvider)
                val result: Rect?
                if (bounds != null) {
                    val layoutCoordinates = node.v
                    // The IllegalStateException fires when IntSize.a(node.v.C, 0L) is true.
                    // Otherwise, the bounds from J0 go through M0, and the rect is moved by the
                    // negation of the two values Z.c_2.d and Z.c_2.e take from that offset.
                    if (IntSize.a(layoutCoordinates.C, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed."
                        )
                    }
                    val offset = layoutCoordinates.M0(bounds, layoutCoordinates.C)
                    result = bounds.f(MapComposeHelpers.offset(-Z.c_2.d(offset), -Z.c_2.e(offset)))
                } else {
                    result = null
                }
                result
            }
        }
    }

}
