package app.units

typealias Density = androidx.compose.ui.unit.Density

/** The font scale converter is the one that shares its name with the distance converter. */
typealias FontScaleConverter = app.ui.DistanceConverter

/** A size packed in one Long: width in the high 32 bits, height in the low. */
typealias PackedSize = androidx.compose.ui.unit.IntSize
