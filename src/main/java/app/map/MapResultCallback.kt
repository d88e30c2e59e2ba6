/*
 * Turns one single-argument callback into a view model action, chosen by the flag fixed at
 * construction. The argument is cast to the type that flag expects.
 */
package app.map

import androidx.lifecycle.viewModelScope
import app.location.model.FullDataCircle
import kotlinx.coroutines.launch

class MapResultCallback(
    private val viewModel: MapViewModel,
    private val flag: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> viewModel.pendingMarkerIndex.intValue = -1
            1 -> {
                viewModel.initialLoadState.value = true
                viewModel.selectedLocationState.value = p1 as FullDataCircle
            }
            2 -> {
                val circle = p1 as FullDataCircle
                // Repository writes run on the view model's scope, so they are cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.markerRepository.updateUnit(circle)
                }
            }
            3 -> {
                val circle = p1 as FullDataCircle
                viewModel.viewModelScope.launch {
                    viewModel.markerRepository.deleteUnit(circle)
                }
            }
            4 -> {
                viewModel.isOnline.value = viewModel.connectivity.isOnline()
            }
            else -> {
                // Any other flag expects a Long unit id; an argument of another type throws
                // ClassCastException.
                val unitId = p1 as Long
                viewModel.viewModelScope.launch {
                    viewModel.markerRepository.toggleUnitActive(unitId)
                }
            }
        }
    }
}
