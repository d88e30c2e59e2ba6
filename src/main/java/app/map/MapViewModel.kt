/*
 * Holds the map screen's Compose state and the operations that change it. Many fields also appear
 * under a second name bound to the same state object, and some come straight from settings or the
 * repository. Selection rebuilds the visible marker list from the markers: it filters them by
 * category, sorts them with the current filter and keeps only visible items. It then picks one
 * with the stored index. Location requests run through task listeners and report to callbacks such
 * as MarkerSelectionHandler.
 */
package app.map

import android.location.Location
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityMonitor
import app.location.LocationRepository
import app.location.MapTypeCatalog
import app.location.SettingsRepository
import app.location.model.FullDataCircle
import app.location.model.MapColorStyle
import app.location.model.MapMarker
import app.ui.util.filterVisibleItems
import app.ui.util.sortByCustomOrder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class MapViewModel(
    val settings: SettingsRepository,
    val markerRepository: LocationRepository,
    val connectivity: ConnectivityMonitor
) : ViewModel() {

    val filteredMarkers = mutableStateOf<List<MapMarker>>(emptyList())
    /**
     * Each second name in this class is the same object as the field it is set from, so a write
     * through either name is seen by both.
     */
    val filteredMarkersState = filteredMarkers

    val loadingState = mutableStateOf(false)
    val loading = loadingState

    val refreshingState = mutableStateOf(false)
    val refreshing = refreshingState

    val foundState = mutableStateOf(false)
    val found = foundState

    val selectedLocationState = mutableStateOf<FullDataCircle?>(null)
    val selectedLocation = selectedLocationState

    val initialLoadState = mutableStateOf(true)
    val initialLoad = initialLoadState

    /**
     * Construction throws if the stored map type index is outside MapTypeCatalog.mapTypes.
     */
    val mapType = mutableStateOf(MapTypeCatalog.mapTypes[settings.mapTypeIndex.value])
    val mapTypeState = mapType

    val mapStyle = mutableStateOf(MapColorStyle.STANDARD)
    val mapStyleState = mapStyle

    // The styles chosen for the light and for the dark theme
    val lightStyle = mutableStateOf<Any?>(app.model.MapStyle.entries[settings.lightMapStyle.intValue])
    /**
     * As with the light style, a stored index outside the MapStyle entries makes construction
     * throw.
     */
    val darkStyle = mutableStateOf<Any?>(app.model.MapStyle.entries[settings.darkMapStyle.intValue])

    val selectedIndex = mutableIntStateOf(0)
    val selectedIndexState = selectedIndex

    val searchQuery = mutableStateOf<String?>(null)
    val searchQueryState = searchQuery

    val sheetVisible = mutableStateOf(false)
    val sheetVisibleState = sheetVisible

    /**
     * -1 means no pending value; MarkerSelectionHandler later writes a distance in meters here,
     * and a failed request or being offline resets it to -1.
     */
    val pendingMarkerIndex = mutableIntStateOf(-1)
    val pendingMarkerIndexState = pendingMarkerIndex

    /**
     * Read once at construction; MarkerSelectionHandler replaces it after each location fix.
     */
    val currentMarker = mutableStateOf(markerRepository.getLatestMember())
    val currentMarkerState = currentMarker

    val isOnline = mutableStateOf(connectivity.isOnline())
    val isOnlineState = isOnline

    val readyState = mutableStateOf(true)
    val ready = readyState

    val dialogVisibleState = mutableStateOf(false)

    // The marker picker: shown or not, the marker picked, and whether picking says so
    val pickerVisible = mutableStateOf(false)
    val selectedItem = mutableStateOf<app.model.MapItem?>(null)
    val showToastOnSelect = mutableStateOf(false)
    val dialogVisible = dialogVisibleState

    val mapLoaded = mutableStateOf(true)

    val showRationale = mutableStateOf(false)

    /**
     * These are the settings' own objects, not copies, so changes through them change the settings
     * state too.
     */
    val filter = settings.filter

    val cameraPosition = settings.cameraPosition

    val zoomLevel = settings.zoomLevel

    val compassEnabled = settings.compassEnabled

    val trafficEnabled = settings.trafficEnabled

    val markerList = markerRepository.markerList

    val categories = markerRepository.categories

    // The names that other files read these under
    val selectableMarkers = markerList
    val rawMarkers = markerList

    /** The user's last known location, for the marker shown there. */
    val currentLocation = mutableStateOf<LatLng?>(null)

    fun requestLastLocation(onSuccess: (Location?) -> Unit, onFailure: (Exception) -> Unit) {
        loadingState.value = true
        // Both listeners clear the loading flag before calling back, so it stays set only while
        // the request is pending.
        connectivity.locationClient.lastLocation
            .addOnSuccessListener { location ->
                loadingState.value = false
                onSuccess(location)
            }
            .addOnFailureListener { exception ->
                loadingState.value = false
                onFailure(exception)
            }
    }

    fun hasNextMarker(): Boolean {
        val merged = filterVisibleItems(markerList.value, categories.value)
        val visibleMarkers = sortByCustomOrder(merged, null, categories.value, filter.value)
            .filter { it.isVisible }
        // Rebuilds the visible list and checks that the index isn't on its last entry; with 3
        // visible markers, indexes 0 and 1 give true and 2 gives false.
        return selectedIndexState.intValue < visibleMarkers.size - 1
    }

    fun selectMarker(markers: List<MapMarker>): MapMarker? {
        val merged = filterVisibleItems(markers, categories.value)
        val visibleMarkers = sortByCustomOrder(merged, null, categories.value, filter.value)
            .filter { it.isVisible }
        var marker: MapMarker? = null
        if (visibleMarkers.isNotEmpty()) {
            val index = selectedIndexState
            // A negative index or an empty list yields null; index 5 with 3 visible markers picks
            // index 2.
            if (index.intValue >= 0) {
                // Clamp the stored index to the last visible marker
                marker = visibleMarkers[
                    if (index.intValue < visibleMarkers.size) index.intValue else visibleMarkers.size - 1
                ]
            }
        }
        return marker
    }

    fun updateSelectedMarker() {
        // Does nothing when no marker is selected.
        val marker = selectMarker(markerList.value) ?: return
        isOnline.value = connectivity.isOnline()
        // Requires both network and location services; otherwise the pending index resets to -1.
        // The coroutine only starts the request, which returns at once and reports through its
        // listeners.
        if (isOnlineState.value && connectivity.isLocationEnabled()) {
            viewModelScope.launch {
                requestLastLocation(
                    MarkerSelectionHandler(this@MapViewModel, marker),
                    MapResultCallback(this@MapViewModel, 0)
                )
            }
        } else {
            pendingMarkerIndex.intValue = -1
        }
    }

    fun refreshFilteredMarkers() {
        // The same pipeline as selectMarker, stored as state so composables can observe the
        // visible list.
        filteredMarkers.value = sortByCustomOrder(filterVisibleItems(markerList.value, categories.value), null, categories.value, filter.value)
            .filter { it.isVisible }
    }

    // The names that other files call these under
    fun updateVisibleMarkers() = refreshFilteredMarkers()
    fun navigateToSelected() = updateSelectedMarker()
    fun loadMarkers(onSuccess: (Location?) -> Unit, onFailure: (Exception) -> Unit) = requestLastLocation(onSuccess, onFailure)

    /** The position last picked by a tap on the map. */
    val pickedLocation = mutableStateOf<LatLng?>(null)

    /** Looks up the address of the picked position; the repository stores what it finds. */
    fun loadSelectedLocation() {
        // Does nothing when no position has been picked.
        pickedLocation.value?.let { markerRepository.resolveAddress(it.latitude, it.longitude) }
    }

    /** Reads the last location into [currentLocation], then the distance to the selected marker. */
    fun updateLocation() {
        if (connectivity.isLocationEnabled()) {
            // When location is off, only updateSelectedMarker runs, and it then resets the pending
            // index to -1 if a marker is selected.
            requestLastLocation({ currentLocation.value = it?.let { LatLng(it.latitude, it.longitude) } }, MapResultCallback(this, 0))
        }
        updateSelectedMarker()
    }

    /** The name dialog's result: the new marker's name, the marker it replaces (none) and its folder. */
    val markerName = mutableStateOf<String?>(null)
    val selectedMarker = mutableStateOf<MapMarker?>(null)
    val markerFolderId = mutableStateOf<Long?>(null)
}
