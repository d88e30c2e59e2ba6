package viewmodel

/** The map page's view model, as the map settings read it. */
typealias MapViewModel = app.map.MapViewModel
