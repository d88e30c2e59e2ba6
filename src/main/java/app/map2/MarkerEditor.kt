/*
 * Builds the marker editor and its three routes (new, edited and duplicated marker) on top of
 * MapViewModel's placeState, which holds the marker being edited. Name, emoji and circle removal
 * go through edit(), which swaps placeState for a changed copy and sets dirty. Nothing reaches the
 * database until a route's onSave runs. New and duplicated markers are saved through
 * CircleViewModel.onCircleCreated, while stored ones are saved and deleted through
 * MarkerEditorViewModel. The position row switches between a read-only summary and PositionForm on
 * enabledState, and the typed form, the current location and the address search all end in the
 * same onSave callback.
 */
package app.map2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editor.EditorAction
import app.input.EditMarkerScreen
import app.circle.editor.AddressScreenLambda
import app.circle.editor.CircleEditorContent
import app.circle.editor.CurrentLocationButton
import app.location.LocationRepository
import app.location.model.DataAddress
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import com.google.android.gms.maps.model.LatLng
import com.telvano.mapcircleapp.data.network.AddressResponse
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

// The names the editor's files read a marker's position and group under
fun MapMarker.latLng() = geofence
/**
 * note returns the marker's groupId unchanged; like latLng() it adds no field of its own.
 */
val MapMarker.note get() = groupId

/**
 * Shows the receiver text as a short toast in context.
 */
fun String.toast(context: Context) = Toast.makeText(context, this, Toast.LENGTH_SHORT).show()

/**
 * Unwraps ContextWrapper layers one base context at a time until an Activity turns up; a context
 * that is neither gives null. tailrec lets the recursion run as a loop.
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** Stores the edits of a marker that is in the database already, and deletes markers. */
class MarkerEditorViewModel(val repository: LocationRepository) : ViewModel() {
    val flagState = mutableStateOf(false)
    val pageCountState = mutableStateOf(false)

    /**
     * LaunchCircleSuspend is built for each call and run inside the launched coroutine, so the
     * write keeps going after the calling screen has left, until the view model is cleared.
     */
    fun save(marker: MapMarker) = viewModelScope.launch { LaunchCircleSuspend(this@MarkerEditorViewModel, marker).invoke(this) }

    /**
     * Deletes the whole marker through deleteCircle, in viewModelScope for the same reason as
     * save.
     */
    fun delete(marker: MapMarker) = viewModelScope.launch { repository.deleteCircle(marker) }
}

/** Back: leaves the position editing or the map picker first; with unsaved changes it asks before leaving. */
fun NavigateBackAction(enabledState: MutableState<Boolean>, isNew: Boolean, viewModel: MapViewModel, context: Context, onBack: () -> Unit) = {
    if (isNew || viewModel.changed.value || enabledState.value || viewModel.hover.value) ToggleLocationAction(enabledState, isNew, viewModel, context)()
    else onBack()
}

/** Duplicate and delete, for a marker that is stored already. */
@Composable
fun RowScope.TopBarActions(
    enabledState: MutableState<Boolean>, isNew: Boolean, onDuplicate: ((MapMarker) -> Unit)?, onDelete: (() -> Unit)?, viewModel: MapViewModel,
) {
    // A new marker, or one whose position is being edited, gets no actions, so duplicate and
    // delete only show for a stored marker outside position editing.
    if (isNew || enabledState.value) return
    if (onDuplicate != null) {
        // Hands on placeState's current value, so the duplicate carries any unsaved edits rather
        // than the marker as it was loaded.
        IconButton({ onDuplicate(viewModel.placeState.value!!) }) { ComposableContent.editIcon(currentComposer, 0) }
    }
    if (onDelete != null) {
        // The delete button only sets syncingWritable to true; onDelete is checked just to decide
        // whether the button shows and is not called here.
        IconButton({ viewModel.syncingWritable.value = true }) {
            ComposableContent.dividerIcon(currentComposer, 0)
        }
    }
}

/** The editor's rows: name, emoji, position, group, shown on the map, and the circles. */
fun LazyListScope.PlaceMapContent(
    viewModel: MapViewModel, enabledState: MutableState<Boolean>, location: DataAddress?, selectedPlace: DataMarkerGroup?, context: Context,
) {
    // placeState must be set before these rows are built; a null value throws here.
    val marker = viewModel.placeState.value!!
    // One padded modifier for every row keeps all the rows aligned.
    val field = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp)
    item {
        // Each keystroke replaces placeState with a copy holding the new name and marks the marker
        // dirty through edit().
        OutlinedTextField(marker.name, { edit(viewModel) { m -> m.copy(name = it) } }, field,
            label = { Text(stringResource(R.string.editor_name)) }, singleLine = true)
    }
    item {
        OutlinedTextField(marker.emoji, { edit(viewModel) { m -> m.copy(emoji = it) } }, field,
            label = { Text(stringResource(R.string.editor_emoji)) }, singleLine = true)
    }
    item {
        Column(field) {
            // enabledState picks the position row's mode: true shows the editable form, false a
            // read-only summary with a button into the form.
            if (enabledState.value) {
                PositionForm(viewModel, marker)
            } else {
                // A geofence at 48.2 and 16.37 reads "48.2, 16.37"; a marker with no geofence
                // shows the no-position text.
                Text(marker.geofence?.let { "${it.latitude}, ${it.longitude}" } ?: stringResource(R.string.editor_no_position))
                location?.let { Text(it.formatAddress()) }
                // ResetStateAction kind 3 runs before the form opens, both in the same click.
                OutlinedButton({ ResetStateAction(viewModel, 3)(); enabledState.value = true }) { Text(stringResource(R.string.editor_change_position)) }
            }
        }
    }
    item {
        // The whole row is clickable and runs ResetStateAction kind 19; its end text shows the
        // group label, or the no-group text while selectedPlace is null.
        Row(field.clickable(onClick = ResetStateAction(viewModel, 19)), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.editor_group), Modifier.weight(1f))
            Text(selectedPlace?.formatLabel() ?: stringResource(R.string.editor_no_group))
        }
    }
    item {
        Row(field, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.editor_visible), Modifier.weight(1f))
            // The switch shows marker.active and passes the new value to toggleFlag, not through
            // edit().
            Switch(marker.active, { viewModel.toggleFlag(it) })
        }
    }
    item { ComposableSection.progressIndicator(this, currentComposer, 0) }
    // With no circles, a single message row stands in for the circle list.
    if (marker.units.isEmpty()) item { ComposableSection.iconWithMessage(this, currentComposer, 0) }
    // Rows are keyed by position, and index is what replaceCircle, removeCircle and StateFactory
    // get, so it refers to the place in marker.units at composition time.
    itemsIndexed(marker.units) { index, circle ->
        Row(field, verticalAlignment = Alignment.CenterVertically) {
            // Dot in the circle's colour; toInt() gives the packed ARGB Int that Color(Int) reads.
            Box(Modifier.size(24.dp).background(Color(circle.color.toInt()), CircleShape))
            // A circle with distance 500 and symbol "m" reads "500 m"; tapping the text runs
            // StateFactory kind 0 for this index and circle.
            Text("${circle.distance} ${circle.unit.symbol}", Modifier.weight(1f).padding(start = 12.dp)
                .clickable { StateFactory(viewModel, index, circle, 0)() })
            // Toggling replaces the circle at index with a copy carrying the new active flag; the
            // descriptions "circle 0", "circle 1" and so on tell the switches apart.
            Switch(circle.active, { viewModel.replaceCircle(index, circle.copy(active = it)) },
                Modifier.semantics { contentDescription = "circle $index" })
            // Removal changes only placeState, through edit().
            IconButton({ removeCircle(viewModel, index) }) { ComposableContent.dividerIcon(currentComposer, 0) }
        }
    }
    item {
        // The add button's click is EditorAction kind 20 from app.editor, not the unit editor's
        // EditorAction in app.map.
        OutlinedButton(EditorAction(viewModel, 20), field) {
            Text(stringResource(R.string.editor_add_circle))
        }
    }
}

/**
 * Shared by the name, emoji and circle-removal edits: reads placeState, which must not be null,
 * stores the changed copy and then sets dirty.
 */
private fun edit(viewModel: MapViewModel, change: (MapMarker) -> MapMarker) {
    viewModel.placeState.value = change(viewModel.placeState.value!!)
    viewModel.dirty = true
}

/** Removes the circle at [index] from the marker being edited; the save deletes it from the database. */
private fun removeCircle(viewModel: MapViewModel, index: Int) = edit(viewModel) { it.copy(units = it.units.filterIndexed { i, _ -> i != index }) }

/** Typed latitude and longitude, the map picker and the current location. */
@Composable
private fun PositionForm(viewModel: MapViewModel, marker: MapMarker) {
    // The fields take the marker's values once; remember has no key, so a later marker does not
    // reset the text, and only onSave writes new values into them.
    val latitude = remember { mutableStateOf(marker.latitude?.toString() ?: "") }
    val longitude = remember { mutableStateOf(marker.longitude?.toString() ?: "") }
    val showError = remember { mutableStateOf(false) }
    // A missing coordinate starts in the error state, so an empty field counts as wrong from the
    // first frame.
    val latitudeError = remember { mutableStateOf(marker.latitude == null) }
    val longitudeError = remember { mutableStateOf(marker.longitude == null) }
    // onSave is the one path for a chosen position: it moves the view model, fills both fields and
    // clears both errors. It is remembered, so every caller gets the same lambda across
    // recompositions.
    val onSave = remember { { latLng: LatLng -> viewModel.moveTo(latLng); latitude.value = "${latLng.latitude}"; longitude.value = "${latLng.longitude}"; latitudeError.value = false; longitudeError.value = false } }
    // The form returned by CircleEditorContent is invoked at once, and each coordinate field gets
    // its own remembered FocusRequester.
    CircleEditorContent(latitude, showError, latitudeError, remember { FocusRequester() }, remember { FocusRequester() }, longitude, longitudeError, onSave)()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Pick on map only sets hoverWritable to true.
        OutlinedButton({ viewModel.hoverWritable.value = true }) { Text(stringResource(R.string.editor_pick_on_map)) }
        CurrentLocationButton(onSave)
    }
    val searching = remember { mutableStateOf(false) }
    OutlinedButton({ searching.value = true }) { Text(stringResource(R.string.address_search_label)) }
    // The dialog stays in the composition while searching is true; dismissing it, which also
    // happens after a pick, sets it back to false.
    if (searching.value) AddressSearchDialog(viewModel, { searching.value = false }, onSave)
}

/** The address search in a dialog: a picked address becomes a known place, and [onPick] gets its position. */
@Composable
private fun AddressSearchDialog(viewModel: MapViewModel, onDismiss: () -> Unit, onPick: (LatLng) -> Unit) = Dialog(onDismiss) {
    Surface(shape = MaterialTheme.shapes.extraLarge) {
        // picked must be an AddressResponse, since the cast throws otherwise. The dialog closes
        // first, and the zone is stored in viewModelScope, which outlives the dialog leaving the
        // composition; onPick runs only after addZone returns, so a failing addZone leaves the
        // position as it was.
        val onAddressSelected: (Any?) -> Unit = { picked ->
            val address = (picked as AddressResponse).toDataAddress()
            onDismiss()
            viewModel.viewModelScope.launch { viewModel.dataSource.addZone(address); onPick(LatLng(address.latitude, address.longitude)) }
        }
        // The AddressScreenLambda result is invoked at once with the current composer; a keyboard
        // controller must exist, as the !! throws when none is provided.
        AddressScreenLambda(
            koinViewModel(), LocalSoftwareKeyboardController.current!!, remember { FocusRequester() }, MaterialTheme.shapes.medium,
            onAddressSelected, LocalUriHandler.current, LocalContext.current,
        )(currentComposer, 0)
    }
}

/**
 * The marker editor ([EditMarkerScreen]): [title] on the save button, [marker] edited until [onSave] gets it; a marker
 * that is stored already offers [onDuplicate] and [onDelete].
 */
@Composable
fun PlaceEditor(
    title: String, isNew: Boolean, marker: MapMarker, onBack: () -> Unit, onSave: (MapMarker) -> Unit,
    onDuplicate: ((MapMarker) -> Unit)? = null, onDelete: (() -> Unit)? = null,
) = EditMarkerScreen(title, isNew, marker, onDuplicate, onDelete, onBack, {}, onSave, currentComposer, 0, 0)

/**
 * Centred spinner that the routes show while their marker is still null.
 */
@Composable
private fun Waiting() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** "newMarker": a marker with [name], [position] and group [groupId] given by the map, stored and counted on save. */
@Composable
fun AddMarkerScreen(name: String, position: LatLng?, groupId: Long?, onBack: () -> Unit) {
    val circles = koinViewModel<CircleViewModel>()
    // Built once for the screen's life, with id 0 for a new marker and both coordinates null when
    // position is null.
    val marker = remember { MapMarker(0L, "", name, position?.latitude, position?.longitude, null, true, groupId, emptyList(), -1) }
    // Saving hands the marker to onCircleCreated and leaves the screen at once.
    PlaceEditor(stringResource(R.string.editor_create), true, marker, onBack, { circles.onCircleCreated(it); onBack() })
}

/**
 * "editMarker": [marker] edited, saved in place, deleted (then [onDeleted]) or duplicated: the editor is left and
 * [onDuplicate] opens the copy in its place, so that leaving the copy goes back to where the editor was opened from.
 */
@Composable
fun MarkerDetails(marker: MapMarker?, onDuplicate: (MapMarker) -> Unit, onDeleted: () -> Unit = {}, onBack: () -> Unit) {
    // Returns after showing the spinner, so no view model is fetched until a marker arrives.
    if (marker == null) return Waiting()
    val editor = koinViewModel<MarkerEditorViewModel>()
    // Save and delete start their writes in viewModelScope and leave at once. Duplicate leaves
    // first and then calls onDuplicate, so the copy opens in the editor's place. Delete leaves
    // before onDeleted runs.
    PlaceEditor(stringResource(R.string.editor_save), false, marker, onBack, { editor.save(it); onBack() }, { onBack(); onDuplicate(it) },
        { editor.delete(marker); onBack(); onDeleted() })
}

/** "duplicateMarker": a copy of [marker] with its circles, stored as a new marker on save. */
@Composable
fun DuplicateMarkerScreen(marker: MapMarker?, onBack: () -> Unit) {
    if (marker == null) return Waiting()
    val circles = koinViewModel<CircleViewModel>()
    // copy(id = 0L) turns the copy into a new marker, so saving creates one instead of overwriting
    // the original; all other fields are carried over.
    PlaceEditor(stringResource(R.string.editor_create), true, marker.copy(id = 0L), onBack, { circles.onCircleCreated(it); onBack() })
}
