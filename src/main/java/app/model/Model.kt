package app.model

import app.location.model.CustomMeasureUnit
import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.MarkerFilter

// The names that app/ui/util uses for the model classes
typealias MapEntry = DataItem
typealias MarkerGroup = DataMarkerGroup
typealias SortOrder = MarkerFilter
typealias MeasureUnit = CustomMeasureUnit

/** The app's light or dark look; AUTO follows the system's night mode. */
enum class ThemeMode { LIGHT, DARK, AUTO }
