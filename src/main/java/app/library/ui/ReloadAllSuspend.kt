/*
 * Saves each marker in the view model's current list through the repository, finishing each save
 * before starting the next.
 */
package app.library.ui

suspend fun reloadAllSuspend(viewModel: ListViewModel) {
    for (marker in viewModel.markers.value) {
        viewModel.locationRepository.saveCircle(marker)
    }
}
