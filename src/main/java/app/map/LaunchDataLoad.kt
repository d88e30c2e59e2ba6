/*
 * Starts map loading in the receiver scope. It does a one-time style and marker setup, launches
 * the location retry coroutine, and, if the view model is ready, launches a delayed clear of
 * loading.
 */
package app.map

import androidx.lifecycle.J_2
import app.location.model.MapColorStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchDataLoad(viewModel: MapViewModel, force: Boolean) {
    val scope = this
    // showRationale works as a run-once guard: it is set true at the end, so later calls skip this
    // block.
    if (!viewModel.showRationale.value) {
        viewModel.mapStyle.value = if (viewModel.settings.highContrastEnabled.value)
            // With high contrast on, force picks the stored high-contrast style instead of the
            // standard one before it goes to J_2.c.
            J_2.c(if (force) viewModel.settings.highContrastStyle.value else viewModel.settings.standardStyle.value)
        else MapColorStyle.STANDARD
        viewModel.updateVisibleMarkers()
        viewModel.showRationale.value = true
    }
    scope.launch(block = RetryLocationSuspendLambda(viewModel, scope))
    if (viewModel.readyState.value) {
        scope.launch {
            clearLoadingAfterDelay(viewModel)
        }
    }
}
