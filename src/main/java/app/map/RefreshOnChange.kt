package app.map

/**
 * Suspend wrapper asking the view model to recompute its visible markers.
 */
suspend fun refreshOnChange(viewModel: MapViewModel) {
    viewModel.updateVisibleMarkers()
}
