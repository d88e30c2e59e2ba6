/*
 * Holds the map editor's screen state as Compose mutable states, each private holder shown
 * read-only and again under a "Writable" name that the editor's actions write through. The marker
 * being edited lives in placeState, and the editing methods replace it with a copy that has one
 * field changed, then set dirty so the screen can show unsaved changes. The repository's unit and
 * invite lists are read by their current value whenever a method needs them. Moving the marker
 * clears deletingState and may start an address lookup in viewModelScope, which returns before the
 * lookup finishes.
 */
package app.map2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.location.SettingsRepository
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class MapViewModel(
    val dataSource: LocationRepository,
    val config: SettingsRepository,
    val context: Context,
) : ViewModel() {

    /**
     * The methods below read these lists through .value when they are called; they never collect
     * them.
     */
    private val circlesFlow = dataSource.unitList
    private val itemsFlow = dataSource.inviteList
    private val markersFlow = dataSource.memberList

    /**
     * Null means no marker is being edited; the methods that use !! on it throw a
     * NullPointerException in that case, so a place must be set first.
     */
    val placeState = mutableStateOf<MapMarker?>(null)
    val place: State<MapMarker?> = placeState

    private val editingState = mutableStateOf(false)
    val editing: State<Boolean> = editingState

    private val savingState = mutableStateOf(false)
    val saving: State<Boolean> = savingState

    private val busyState = mutableStateOf(false)
    val busy: State<Boolean> = busyState

    private val deletingState = mutableStateOf(false)
    val deleting: State<Boolean> = deletingState

    private val syncingState = mutableStateOf(false)
    val syncing: State<Boolean> = syncingState

    private val dirtyState = mutableStateOf(false)
    val changed: State<Boolean> = dirtyState

    /** Unsaved changes; held in dirtyState, so the screen sees each edit. */
    var dirty: Boolean by dirtyState

    /**
     * Null when nothing is selected; otherwise it holds an Int paired with a circle that may
     * itself be null.
     */
    private val selectionState = mutableStateOf<Pair<Int, FullDataCircle?>?>(null)
    val selection: State<Pair<Int, FullDataCircle?>?> = selectionState

    private val visibleState = mutableStateOf(false)
    val visible: State<Boolean> = visibleState

    val hoverState = mutableStateOf(false)
    val hover: State<Boolean> = hoverState

    private val pinnedState = mutableStateOf(false)
    val pinned: State<Boolean> = pinnedState

    private val activeState = mutableStateOf(false)
    val active: State<Boolean> = activeState

    fun addPlaceAt(latLng: LatLng?) {
        // A null position does nothing.
        if (latLng == null) return

        // Entries are keyed by "latitude:longitude"; skip locations that are already known.
        val existing = circlesFlow.value.any {
            // For example, LatLng(52.5, 13.4) gives the id "52.5:13.4", built from the Double
            // string forms of both coordinates.
            it.id == "${latLng.latitude}:${latLng.longitude}"
        }
        if (existing) {
            return
        }

        // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // this method returns before it completes.
        viewModelScope.launch {
            dataSource.resolveAddress(latLng.latitude, latLng.longitude)
        }
    }

    fun currentPlaceName(): String? {
        val current = placeState.value ?: return null
        // Returns null when there is no place or the place has no groupId, and also when no invite
        // entry has that id.
        val itemId = current.groupId ?: return null
        return itemsFlow.value.firstOrNull { it.id == itemId }?.displayName()
    }

    fun toggleFlag(flag: Boolean?) {
        val current = placeState.value ?: return
        // A null flag flips the current value, and true or false sets it directly; for example,
        // active = true with flag = null gives false.
        val next = flag ?: !current.active
        placeState.value = current.copy(
            active = next,
        )
        dirty = true
    }

    fun replaceCircle(index: Int, circle: FullDataCircle) {
        // Throws if no place is set; index must lie within circles, or the list assignment throws
        // IndexOutOfBoundsException.
        val current = placeState.value!!
        val updated = current.circles.toMutableList()
        updated[index] = circle
        placeState.value = current.copy(
            units = updated,
        )
        dirty = true
    }

    fun setSelectedId(id: Long?) {
        // Unlike the other edits, changing the group does not set dirty.
        val current = placeState.value!!
        placeState.value = current.copy(
            groupId = id,
        )
    }

    fun moveTo(latLng: LatLng) {
        val current = placeState.value!!
        // The address is set to null together with the new coordinates, and the addPlaceAt call
        // below may start a fresh lookup for them.
        placeState.value = current.copy(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            address = null,
        )
        deletingState.value = false
        // This resolves an address only when no circle already has the "lat:lng" id of the new
        // position.
        addPlaceAt(latLng)
        dirty = true
    }

    // The names the editor's actions write these states under
    val placeWritable get() = placeState
    /**
     * Each getter returns the same holder as the matching read-only state, so a write here shows
     * up at once in editing, busy, and the other states; isMarkerMissing is deletingState too.
     */
    val editingWritable get() = editingState
    val visibleWritable get() = visibleState
    val busyWritable get() = busyState
    val savingWritable get() = savingState
    val deletingWritable get() = deletingState
    val activeWritable get() = activeState
    val dirtyWritable get() = dirtyState
    val pinnedWritable get() = pinnedState
    val syncingWritable get() = syncingState
    val selectionWritable get() = selectionState
    val hoverWritable get() = hoverState
    val isMarkerMissing get() = deletingState
    /**
     * Unlike the other states, this one has no read-only counterpart.
     */
    val expandedWritable = mutableStateOf(false)

    /** The editor screen's delete, which the delete dialog's confirm runs. */
    var deleteAction: (() -> Unit)? = null

    /** The settings, under the name the permission request and the circle dialog read them by. */
    val preferences get() = config

    /** Ends the position editing, which needs a position; without one it flags the error and tells so. */
    fun confirmLocation(context: Context, enabledState: MutableState<Boolean>) = ToggleLocationAction(enabledState, false, this, context)()

    /** The map picker's centre moved: the marker goes there. */
    fun onCameraMoved(latLng: LatLng) = moveTo(latLng)

    /** The marker on the map picker was tapped: the position is taken and the picker closes. */
    fun onMarkerClick(latLng: LatLng) {
        // The position is taken first, and only then is hover cleared.
        moveTo(latLng)
        hoverState.value = false
    }
}

/**
 * Lets code refer to the same class under a second name.
 */
typealias MarkerMapViewModel = MapViewModel
