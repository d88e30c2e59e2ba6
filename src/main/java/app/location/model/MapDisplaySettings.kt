package app.location.model

/** The map's display settings: its type and the style of each theme. */
typealias MapDisplaySettings = app.location.SettingsRepository
