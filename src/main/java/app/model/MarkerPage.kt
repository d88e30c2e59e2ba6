package app.model

import app.location.model.MapMarker

/** The markers that one load of the filter list brought. */
class MarkerPage(val items: List<MapMarker>)

/** The settings that hold the list's filter. */
typealias FilterSettings = app.location.SettingsRepository
