package app.map

/**
 * Suspend wrapper around the view model's visible marker recomputation.
 */
suspend fun refreshOnStart(viewModel: MapViewModel) {
    viewModel.updateVisibleMarkers()
}
