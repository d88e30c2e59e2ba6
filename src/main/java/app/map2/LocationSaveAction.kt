/*
 * Click action for saving the picked location, run by the bottom button in MapScreenContent. With
 * no coordinates in the view model's place state, it raises the loading and deleting flags and
 * shows a location-required toast. Otherwise it passes an adjusted copy of the place to onResult.
 */
package app.map2

import androidx.compose.runtime.MutableState
import android.content.Context
import app.location.model.DataAddress
import app.location.model.MapMarker
import app.location.ReviewPrompt

class LocationSaveAction(
    private val viewModel: MapViewModel,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val place: DataAddress?,
    private val onSaved: ReviewPrompt,
    private val onResult: (MapMarker)->Unit,
    private val fallbackName: String,
) : Function0<Unit> {
    override fun invoke() {
        val latLng = viewModel.placeState.value?.latLng()
        when (latLng) {
            null -> {
                isLoading.value = true
                viewModel.deletingWritable.value = true
                context.getString(R.string.error_location_required).toast(context)
            }
            else -> {
                // The name is trimmed, and a blank result such as "  " becomes fallbackName. The
                // address is replaced by the place given to the constructor, which may be null.
                val ms = viewModel.placeState.value!!.copy(
                    name = viewModel.placeState.value!!.name.trim().takeIf { it.isNotEmpty() } ?: fallbackName,
                    address = place
                )
                val activity = context.findActivity()
                if(activity != null) {}
                onResult(ms)
            }
        }
    }
}
