/*
 * Waits five seconds, then clears the view model's loading flag.
 */
package app.map

import kotlinx.coroutines.delay

suspend fun clearLoadingAfterDelay(viewModel: MapViewModel) {
    delay(5000)
    viewModel.loading.value = false
}
