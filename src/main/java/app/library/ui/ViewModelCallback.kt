/*
 * Routes one untyped value to one of four view-model actions chosen by mode: appending a group's
 * id to the selection, saving a marker, updating a group, or setting and storing a sort order.
 * Saves and updates run in coroutines launched in the view model's scope, so invoke returns before
 * they finish. A value of the wrong type for the mode throws ClassCastException.
 */
package app.library.ui

import androidx.lifecycle.viewModelScope
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.model.MarkerFilter
import kotlinx.coroutines.launch

class ViewModelCallback(
    private val viewModel: ListViewModel,
    private val mode: Int
) : Function1<Any?, Unit>, java.io.Serializable {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {

                val result = value as DataMarkerGroup
                // The current selection is copied and extended without a duplicate check, so
                // choosing the same group twice lists its id twice.
                val updatedSelection = viewModel.selectedIds.value.toMutableList().apply {
                    add(result.id)
                }
                viewModel.selectedIdsState.value = updatedSelection
            }

            1 -> {
                val marker = value as MapMarker
                viewModel.viewModelScope.launch {
                    viewModel.locationRepository.saveCircle(marker)
                }
            }

            2 -> {
                val group = value as DataMarkerGroup
                viewModel.viewModelScope.launch {
                    viewModel.locationRepository.updateInvite(group)
                }
            }

            else -> {
                val selectedOrder = (value as Number).toInt()
                // 0 maps to ascending, 1 to descending, and any other number, such as 5 or -1, to
                // CUSTOM.
                val circleOrder = when (selectedOrder) {
                    0 -> MarkerFilter.ALPHABETICAL_ASCENDING
                    1 -> MarkerFilter.ALPHABETICAL_DESCENDING
                    else -> MarkerFilter.CUSTOM
                }

                viewModel.sortOrder.value = circleOrder
                viewModel.settingsRepository.sortOrderState.value = circleOrder
                // Persist the chosen order as its stored index
                viewModel.settingsRepository.store.preferences.edit()
                    .putInt(
                        "CIRCLE_STYLE",
                        when (circleOrder) {
                            MarkerFilter.ALPHABETICAL_ASCENDING -> 0
                            MarkerFilter.ALPHABETICAL_DESCENDING -> 1
                            MarkerFilter.CUSTOM -> 2
                        }
                    ).apply()
            }
        }
    }
}
