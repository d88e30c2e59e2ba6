/*
 * Implements the map's selection actions as one no-argument callback whose behaviour is fixed by
 * mode. Mode 0 navigates with a one-shot camera move, 1 moves the camera and then navigates, 2
 * steps back, and any other value steps forward. Every branch calls launchCameraUpdate, except
 * that mode 0 calls it only while mapLoaded is set.
 */
package app.map

import app.mapcircle.util.launchCameraUpdate
import app.ui.util.filterVisibleItems
import app.ui.util.sortByCustomOrder
import kotlinx.coroutines.CoroutineScope
import com.google.maps.android.compose.CameraPositionState

class MapStateAction(private val viewModel: MapViewModel, private val scope: CoroutineScope, private val state: CameraPositionState, private val mode: Int) : () -> Unit {
    /**
     * Fixes mode to 1 and takes scope and state before viewModel.
     */
    constructor(scope: CoroutineScope, state: CameraPositionState, viewModel: MapViewModel) : this(viewModel, scope, state, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.navigateToSelected()
                // mapLoaded is a one-shot flag: the camera moves on the first invoke after it is
                // set, then the flag is cleared so later invokes only navigate.
                if (viewModel.mapLoaded.value) {
                    launchCameraUpdate(scope, state, viewModel)
                    viewModel.mapLoaded.value = false
                }
            }
            1 -> {
                launchCameraUpdate(scope, state, viewModel)
                viewModel.navigateToSelected()
            }
            2 -> {
                // No step back at index 0, but the camera update still runs.
                if (viewModel.selectedIndex.value > 0) {
                    viewModel.selectedIndexState.intValue = viewModel.selectedIndexState.intValue - 1
                    viewModel.navigateToSelected()
                }
                launchCameraUpdate(scope, state, viewModel)
            }
            else -> {
                // Rebuilds the filtered, sorted visible list, used only to bound the index when
                // there is no next marker.
                val markersData = viewModel.rawMarkers.value
                val catsData = viewModel.categories.value
                val visibleMarkers = filterVisibleItems(markersData, catsData)
                val sortedMarkers = sortByCustomOrder(visibleMarkers, null, catsData, viewModel.filter.value)
                    .filter { it.visible }
                if (viewModel.hasNextMarker()) {
                    viewModel.selectedIndexState.intValue = viewModel.selectedIndexState.intValue + 1
                    viewModel.navigateToSelected()
                }
                else if (viewModel.selectedIndex.value >= sortedMarkers.size) {
                    viewModel.selectedIndexState.intValue = sortedMarkers.size - 1
                }
                launchCameraUpdate(scope, state, viewModel)
            }
        }
    }
}
