package app.units

/** The font scale converter is the one that shares its name with the distance converter. */
typealias FontScaleConverter = app.ui.DistanceConverter
