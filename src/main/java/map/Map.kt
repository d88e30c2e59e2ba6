package map

typealias MapViewModel = app.map.MapViewModel

/** The marker the map dialog confirms. */
val MapViewModel.selectedEntry get() = currentMarker
