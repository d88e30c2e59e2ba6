/*
 * Connects the marker editor's Compose screens to MapViewModel. Extension properties give the view
 * model's flags and lists names that match their use in the editor. EditorAction opens or closes
 * dialogs by writing the view model's ...Writable states, and EditorValueAction applies a dialog's
 * answer to the marker held in placeState. LoadMarkerEffect seeds placeState once, and
 * EditMarkerContent renders from it and stores the delete callback that EditorValueAction later
 * calls. The Scope classes re-invoke their composables with stored arguments.
 */
package app.editor

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import app.compose.composeWith
import app.input.EditMarkerScreen
import app.input.MarkerEditorDialogs
import app.input.MarkerEditorFab
import app.location.ReviewPrompt
import app.location.LocationRepository
import app.location.model.DataAddress
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.map2.ComposableContent
import app.map2.MapScreenContent
import app.map2.MapViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Back in the editor: [app.map2.ToggleLocationAction] on the editing state [editing]. */
@Suppress("UNCHECKED_CAST")
fun EditorBackAction(editing: MutableState<*>, isNew: Boolean, viewModel: MapViewModel, context: Context) =
    app.map2.ToggleLocationAction(editing as MutableState<Boolean>, isNew, viewModel, context)

/**
 * Another name for ComposableContent: the same type, not a wrapper.
 */
typealias EditorComposables = ComposableContent

/**
 * Editor names for icons and labels on ComposableContent's companion; each returns the companion
 * property named on its line.
 */
val ComposableContent.Companion.fabLabel get() = labelText
val ComposableContent.Companion.fabIcon get() = circleIcon
val ComposableContent.Companion.deleteDialogIcon get() = dividerIcon
val ComposableContent.Companion.infoDialogIcon get() = largeCircleIcon

/**
 * Editor names for MapViewModel state, each returning the field on its line. editedCircle's first
 * part is what EditorValueAction kind 4 replaces, and editedMarker is the marker held in
 * placeState.
 */
val MapViewModel.showDeleteDialog get() = syncing
val MapViewModel.showLeaveDialog get() = visible
val MapViewModel.showAddCircleDialog get() = expandedWritable
val MapViewModel.editedCircle get() = selection
val MapViewModel.showListPicker get() = active
val MapViewModel.showInfoDialog get() = pinned
val MapViewModel.showPositionDialog get() = saving
val MapViewModel.showListActions get() = busy
val MapViewModel.showMarkerOptions get() = editing
val MapViewModel.editedMarker get() = placeState
val MapViewModel.hasChanges get() = dirty
val MapViewModel.isModified get() = changed
/**
 * places, markerLists and circleUnits read the repository's unitList, inviteList and memberList.
 * EditMarkerContent looks up the marker's group in inviteList.
 */
val MapViewModel.places get() = dataSource.unitList
val MapViewModel.markerLists get() = dataSource.inviteList
val MapViewModel.circleUnits get() = dataSource.memberList
val MapViewModel.unitRepository get() = dataSource
fun MapViewModel.selectedListName() = currentPlaceName()

/** The first unit, for a circle when no unit was used before. */
fun LocationRepository.defaultUnit() = memberList.value.firstOrNull()

/** The editor's actions; [kind] picks what closes or opens. */
class EditorAction(val viewModel: MapViewModel, val kind: Int) : () -> Unit {
    // Each kind writes fixed values and reads nothing. Kind 0 sets editingWritable false and
    // hoverWritable true, and kind 7 sets activeWritable false and pinnedWritable true together.
    // Kinds 3 and 4 do the same thing. Any kind below 0 or above 11 sets expandedWritable true.
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.editingWritable.value = false
                viewModel.hoverWritable.value = true
            }
            1 -> viewModel.editingWritable.value = false
            2 -> viewModel.busyWritable.value = false
            3, 4 -> viewModel.savingWritable.value = false
            5 -> viewModel.activeWritable.value = false
            6 -> viewModel.syncingWritable.value = false
            7 -> {
                viewModel.activeWritable.value = false
                viewModel.pinnedWritable.value = true
            }
            8 -> viewModel.pinnedWritable.value = false
            9 -> viewModel.visibleWritable.value = false
            10 -> viewModel.expandedWritable.value = false
            11 -> viewModel.selectionWritable.value = null
            else -> viewModel.expandedWritable.value = true
        }
    }
}

/** The editor's actions that take the dialog's answer; [kind] picks what it does with it. */
class EditorValueAction(val viewModel: MapViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // With no marker in placeState, every kind returns here untouched. Even kind 2's delete
        // does nothing until a marker is loaded.
        val marker = viewModel.placeState.value ?: return
        when (kind) {
            2 -> {
                viewModel.syncingWritable.value = false
                // deleteAction is the onDelete that EditMarkerContent last stored. When that was
                // null, only the flag is cleared.
                viewModel.deleteAction?.invoke()
            }
            3 -> {
                val circle = value as FullDataCircle
                // The new circle goes last, numbered by the count before it. For example, with 2
                // circles (orders 0 and 1) it gets order 2.
                viewModel.placeState.value = marker.copy(units = marker.units + circle.copy(order = marker.units.size))
                viewModel.dirty = true
                // The unit id is kept both in state and in shared preferences under
                // LAST_CIRCLE_UNIT_ID, and the distance is kept as text.
                viewModel.preferences.lastCircleUnitId.longValue = circle.unit.id
                viewModel.preferences.store.sharedPreferences.edit().putLong("LAST_CIRCLE_UNIT_ID", circle.unit.id).apply()
                viewModel.preferences.lastCircleValue.value = circle.distance.toString()
                viewModel.expandedWritable.value = false
            }
            4 -> {
                // This needs a selection: the !! throws when selectionWritable is already null.
                // The pair's first part picks the circle that value replaces.
                viewModel.replaceCircle(viewModel.selection.value!!.first, value as FullDataCircle)
                viewModel.selectionWritable.value = null
            }
            0 -> {
                viewModel.busyWritable.value = false
                // An answer of 0 sets activeWritable true; any other answer, null included, clears
                // the selected id.
                if (value == 0) viewModel.activeWritable.value = true else viewModel.setSelectedId(null)
            }
            1 -> {
                // Here value must be a LatLng. moveTo receives it before savingWritable is
                // cleared.
                viewModel.moveTo(value as LatLng)
                viewModel.savingWritable.value = false
            }
            else -> viewModel.editingWritable.value = false
        }
    }
}

/** Loads [marker] into the editor once, unless it holds one already. */
class LoadMarkerEffect(val viewModel: MapViewModel, val marker: MapMarker, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an empty editor is seeded, so running the effect again keeps edits already in
        // placeState.
        if (viewModel.placeState.value == null) viewModel.placeState.value = marker
    }
}

/** The editor's page below the bar: [MapScreenContent] with the edited marker's group. */
class EditMarkerContent(
    val viewModel: MapViewModel, val isNew: Boolean, val editing: MutableState<*>, val context: Context, val onBack: () -> Unit,
    val onDuplicate: Function1<*, *>?, val onDelete: (() -> Unit)?, val place: DataAddress?, val marker: MapMarker, val actionLabel: String,
    val review: ReviewPrompt, val onSave: Function1<*, *>, val fallbackName: String,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        // This runs after each successful composition, keeping deleteAction equal to the latest
        // onDelete for EditorValueAction kind 2.
        SideEffect { viewModel.deleteAction = onDelete }
        // Until placeState is set, the passed marker is shown.
        val current = viewModel.placeState.value ?: marker
        // This is null when no entry of inviteList has the marker's groupId.
        val group = viewModel.dataSource.inviteList.value.firstOrNull { it.id == current.groupId }
        MapScreenContent(
            viewModel, isNew, editing as MutableState<Boolean>, context, onBack, onDuplicate as ((MapMarker) -> Unit)?, onDelete, place, group, actionLabel, review,
            onSave as (MapMarker) -> Unit, fallbackName, padding,
        )
    }
}

/** Recomposes [EditMarkerScreen] with the arguments it was called with. */
class EditMarkerScreenScope(
    val actionLabel: String, val isNew: Boolean, val marker: MapMarker?, val onSave: Function1<*, *>?, val onDelete: (() -> Unit)?,
    val onBack: () -> Unit, val openPro: () -> Unit, val onCircleChanged: Function1<*, *>, val changed: Int, val defaults: Int, val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes the stored changed flags with bit 0 set and ignores the incoming flags.
     */
    override fun invoke(composer: Composer, flags: Int) =
        EditMarkerScreen(actionLabel, isNew, marker, onSave, onDelete, onBack, openPro, onCircleChanged, composer, changed or 1, defaults)
}

/** Recomposes [MarkerEditorDialogs] with the arguments it was called with. */
class MarkerEditorDialogsScope(
    val viewModel: MapViewModel, val marker: MapMarker, val isNew: Boolean, val confirmText: String, val onCircleChanged: Function1<*, *>,
    val onBack: () -> Unit, val openPro: () -> Unit, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        MarkerEditorDialogs(viewModel, marker, isNew, confirmText, onCircleChanged, onBack, openPro, composer, changed or 1)
}

/** Recomposes [MarkerEditorFab] with the arguments it was called with. */
class EditorFabScope(val viewModel: MapViewModel, val modifier: androidx.compose.ui.Modifier, val changed: Int, val defaults: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * modifier and defaults pass through as stored; kind is not used.
     */
    override fun invoke(composer: Composer, flags: Int) = MarkerEditorFab(viewModel, modifier, composer, changed or 1, defaults)
}
