/*
 * Re-invokes one of twenty-one composable call shapes from stored arguments, so a composition host
 * can run the call again with freshly derived change flags. invoke casts its first argument to
 * CompositionHost, computes one changed value from the stored flags, then dispatches on kind. Each
 * branch casts the three stored objects to the types its target expects. A mismatch throws
 * ClassCastException only when invoked, not when constructed. The two secondary constructors only
 * reorder parameters, so callers can pass the Modifier second or third while it still lands in the
 * field named second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.internal.ComposableLambda
import app.map.MapViewModel
import com.google.android.gms.internal.play_billing.B_2
import common.Helpers
import components.Components
import app.location.model.DataItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.window.DialogProperties
import app.circle.editor.AddressSearchViewModel
import dialogs.Dialogs
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.RowScope
import input.InputLayouts
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.node.Owner
import inputs.Inputs
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.layout.MeasurePolicy
import layout.Layouts
import lists.Lists
import app.location.model.MapMarker
import app.map.CurrentMarkerInfoActions
import navigation.NavHosts
import runtime.ChangeFlags
import runtime.CompositionHost
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import theme.ThemeLayouts
import androidx.compose.ui.Modifier
import views.Views
import widgets.Widgets

/**
 * Restartable composable call: [kind] selects the composable that is invoked again
 * with the captured arguments and the updated [flags].
 */
class ComposeBridge(
    private val second: Any?,
    private val first: Any?,
    private val third: Any?,
    private val flags: Int,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Used when the Modifier is the middle argument. Delegation is by parameter name, so the field
     * second receives the Modifier and first and third keep their own slots.
     */
    constructor(first: Any?, second: Modifier, third: Any, flags: Int, kind: Int) :
        this(second, first, third, flags, kind)

    /**
     * Accepts the Modifier as the third argument and swaps it back into the field second. Both
     * overloads therefore build the same field layout that the kind branches cast from.
     */
    constructor(first: Any?, third: Any?, second: Modifier, flags: Int, kind: Int) :
        this(second, first, third, flags, kind)

    override fun invoke(objArg: Any?, objArg2: Any?) {
        val composer_type = objArg as CompositionHost
        // The low bit of flags is forced on before ChangeFlags.update, so stored flags 6 are
        // passed as 7. This single value is shared by every branch except kind 14.
        val changed_int = ChangeFlags.update(flags or 1)
        // Any kind outside 0 to 19, including negative values, falls through to the navigation
        // host branch at the end.
        when (kind) {
            0 -> {
                val modifier = second as Modifier
                val content = third as ComposableLambdaImpl
                // The selection manager comes from first and the content lambda from third, while
                // the Modifier is taken from second.
                FieldLayouts.fieldContainer(modifier, first as TextFieldSelectionManager, content, composer_type, changed_int)
            }
            1 -> {
                val fileId = second as String
                val actionsLambda = third as ComposableLambda
                Widgets.titledAction(fileId, first as () -> Unit, actionsLambda, composer_type, changed_int)
            }
            2 -> {
                val fieldScope = second as RowScope
                val content = third as ComposableLambdaImpl
                Helpers.fieldRow(fieldScope, first as Modifier, content, composer_type, changed_int)
            }
            3 -> {
                val item = first as MapMarker
                val itemActions = third as CurrentMarkerInfoActions
                Components.itemDetails(second as MapViewModel, item, itemActions, composer_type, changed_int)
            }
            4 -> {
                val onClick = first as () -> Any?
                val entryActions = third as Any
                Widgets.entryCard(second as DataItem, onClick, entryActions, composer_type, changed_int)
            }
            // B_2.a receives the marker from second and both lambdas from first and third in that
            // order.
            5 -> {
                val onClick = first as () -> Any?
                val onDismiss = third as () -> Any?
                B_2.a(second as MapMarker, onClick, onDismiss, composer_type, changed_int)
            }
            6 -> {
                val header = first as ComposableLambdaImpl
                val animatedVisibilityScope = third as ComposableLambdaImpl
                ThemeLayouts.themedBox(header, second as Modifier, animatedVisibilityScope, composer_type, changed_int)
            }
            7 -> {
                val keyboardController = first as SoftwareKeyboardController
                val focusRequest = third as FocusRequester
                B_2.n(second as AddressSearchViewModel, keyboardController, focusRequest, composer_type, changed_int)
            }
            8 -> {
                // Here the Modifier is passed last, after the value from first and the callback
                // from third, unlike branches where it leads.
                Views.historyRow(first as Any, third as () -> Unit, second as Modifier, composer_type, changed_int)
            }
            9 -> {
                val running = first as (Any?) -> Unit
                val cancelled = third as (Any?) -> Unit
                Views.statusControls(second as () -> Unit, running, cancelled, composer_type, changed_int)
            }
            10 -> {
                // Despite its local name, layerList holds the Modifier from second; the list
                // itself comes from first.
                val layerList = second as Modifier
                Lists.itemList(first as List<*>, third as (Any?) -> Unit, layerList, composer_type, changed_int)
            }
            11 -> {
                val modifier = second as Modifier
                Components.layerList(first as List<*>, third as Any, modifier, composer_type, changed_int)
            }
            12 -> {
                Inputs.field(first as (Any?) -> Unit, second as Modifier, third as (Any?) -> Unit, composer_type, changed_int)
            }
            13 -> {
                val callback = second as () -> Unit
                val callback2 = third as ComposableLambdaImpl
                Dialogs.dialog(callback, first as DialogProperties, callback2, composer_type, changed_int)
            }
            14 -> {
                // Kind 14 updates the unmodified flags and sets the low bit on the result instead.
                // For flags 6 it passes update(6) or 1 rather than update(7).
                val state = ChangeFlags.update(flags) or 1
                val block = second as ComposableLambdaImpl
                // first and third are passed uncast as the lambda's two arguments, followed by the
                // host and the state value.
                block.invoke(first, third, composer_type, state)
            }
            15 -> {
                val holder = second as SaveableStateHolder
                val callback = third as ComposableLambdaImpl
                // first is forwarded without a cast, so any value is accepted in that position.
                holder.provide(first, callback, composer_type, changed_int)
            }
            16 -> {
                val callback = third as (CompositionHost, Int) -> Unit
                Layouts.layoutBox(first as MeasurePolicy, second as Modifier, callback, composer_type, changed_int)
            }
            17 -> {
                val handle = first as UriHandler
                val content = third as (CompositionHost, Int) -> Unit
                InputLayouts.provide(second as Owner, handle, content, composer_type, changed_int)
            }
            18 -> {
                val listState = first as LazyLayoutItemContentFactory
                val actionLambda = third as MeasurePolicy
                B_2.g(second as LazyLayoutPrefetchState, listState, actionLambda, composer_type, changed_int)
            }
            19 -> {
                val provider = second as SaveableStateHolder
                val content = third as ComposableLambdaImpl
                provider.item(first, content, composer_type, changed_int)
            }
            else -> {
                // This branch needs second to be a back-stack entry and first a
                // SaveableStateHolder. Other kinds store different types in those fields.
                val destination = second as NavBackStackEntry
                val listener2 = third as ComposableLambdaImpl
                NavHosts.host(destination, first as SaveableStateHolder, listener2, composer_type, changed_int)
            }
        }
    }
}
