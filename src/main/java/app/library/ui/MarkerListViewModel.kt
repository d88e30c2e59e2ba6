package app.library.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.location.LocationRepository
import app.location.SettingsRepository
import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.ui.util.ComposeUtils.sortByCustomOrder

/**
 * filteredMarkers, pinnedMarkers and displayMarkers are the same state objects as selectedMarkers,
 * visibleMarkers and sortedMarkers.
 */
class MarkerListViewModel(
    locationRepository: LocationRepository,
    val settings: SettingsRepository
) : ViewModel() {

    /**
     * Null selects items whose parentId is null.
     */
    var selectedTime: Long? = null

    /**
     * Starts with every marker unfiltered until the first refresh.
     */
    val selectedMarkers = mutableStateOf<List<MapMarker>>(locationRepository.unitList.value.toList())
    val filteredMarkers = selectedMarkers

    val visibleMarkers = mutableStateOf<List<DataMarkerGroup>>(locationRepository.inviteList.value.toList())
    val pinnedMarkers = visibleMarkers

    val sortedMarkers = mutableStateOf<List<DataItem>>(emptyList())
    val displayMarkers = sortedMarkers

    val allMarkers = locationRepository.unitList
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

}
