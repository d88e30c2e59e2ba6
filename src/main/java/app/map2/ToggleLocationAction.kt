/*
 * Back or toggle action whose effect depends on state, checked in order. A set hoverState is
 * cleared. When enabledState is on and wasEnabled is false, a place without coordinates flags
 * deleting and shows a toast; otherwise enabledState is turned off. Any other case sets visible.
 */
package app.map2

import android.content.Context
import androidx.compose.runtime.MutableState

class ToggleLocationAction(
    private val enabledState: MutableState<Boolean>,
    private val wasEnabled: Boolean,
    private val viewModel: MapViewModel,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() { when {
        viewModel.hoverState.value -> viewModel.hoverWritable.value = false
        // The !! needs placeState to be non-null here.
        enabledState.value && ! wasEnabled -> when (viewModel.placeState.value!!.latLng()) {
            null -> {
                viewModel.deletingWritable.value = true
                context.getString(R.string.error_location_required).toast(context)
            }
            else -> enabledState.value = false
        }
        else -> viewModel.visibleWritable.value = true
    }}
}
