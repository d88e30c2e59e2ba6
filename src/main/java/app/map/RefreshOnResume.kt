package app.map

/**
 * Suspend wrapper that makes the view model recompute visible markers.
 */
suspend fun refreshOnResume(viewModel: MapViewModel) {
    viewModel.updateVisibleMarkers()
}
