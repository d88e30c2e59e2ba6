package app.library.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.location.LocationRepository
import app.location.SettingsRepository
import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.ui.util.sortByCustomOrder

/**
 * filteredMarkers, pinnedMarkers and displayMarkers are the same state objects as selectedMarkers,
 * visibleMarkers and sortedMarkers.
 */
class MarkerListViewModel(
    val locationRepository: LocationRepository,
    val settings: SettingsRepository
) : ViewModel() {

    /**
     * Null selects items whose parentId is null.
     */
    var selectedTime: Long? = null

    /**
     * Starts with every marker unfiltered until the first refresh.
     */
    val selectedMarkers = mutableStateOf<List<MapMarker>>(locationRepository.markerList.value.toList())
    val filteredMarkers = selectedMarkers

    val visibleMarkers = mutableStateOf<List<DataMarkerGroup>>(locationRepository.inviteList.value.toList())
    val pinnedMarkers = visibleMarkers

    val sortedMarkers = mutableStateOf<List<DataItem>>(emptyList())
    val displayMarkers = sortedMarkers

    val allMarkers = locationRepository.markerList
    val allGroups = locationRepository.inviteList
    val allRoutes = settings.unitSystem

    /**
     * Both filtered states are written before combining, since the combined list reads them
     * through their aliases. Markers are added before groups, then sorted.
     */
    fun refresh() {
        selectedMarkers.value =
            allMarkers.value.toList().filter { it.parentId == selectedTime }

        visibleMarkers.value = allGroups.value.toList().filter { it.parentId == selectedTime }
        val combined = mutableListOf<DataItem>()
        combined.addAll(filteredMarkers.value)
        combined.addAll(pinnedMarkers.value)
        sortedMarkers.value = combined.sortByCustomOrder(settings.unitSystem.value)
    }

    // The names that the list's actions read these under
    val settingsRepository get() = settings
    val markers = selectedMarkers
    val groups = visibleMarkers
    val sortOrder = settings.sortOrderState

    /** The ids of the opened groups, outermost first: the last one is listed. */
    val selectedIdsState = mutableStateOf<List<Long>>(emptyList())
    val selectedIds = selectedIdsState

    /** Whether rows are being dragged into a custom order, and whether the confirm to leave that mode shows. */
    val isEnabled = mutableStateOf(false)
    val toggle = mutableStateOf(false)

    /** Whether the listed rows still stand as saved. */
    fun isEnabledNow() = markers.value.all { it in allMarkers.value } && groups.value.all { it in allGroups.value }

    /** Enters or leaves the reorder mode; leaving lists the rows as saved. */
    fun setEnabled(enabled: Boolean) {
        isEnabled.value = enabled
        if (!enabled) refresh()
    }

    /** Moves the row at [from] to [to], each row then ordered by its place. */
    fun move(from: Int, to: Int) {
        val rows = sortedMarkers.value.toMutableList().apply { add(to, removeAt(from)) }.mapIndexed { index, item ->
            if (item is MapMarker) item.copy(order = index) else (item as DataMarkerGroup).copy(order = index)
        }
        sortedMarkers.value = rows
        markers.value = rows.filterIsInstance<MapMarker>()
        groups.value = rows.filterIsInstance<DataMarkerGroup>()
    }
}

typealias ListViewModel = MarkerListViewModel
typealias ToggleStateViewModel = MarkerListViewModel
typealias FilterHolder = MarkerListViewModel
