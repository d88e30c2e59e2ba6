package model

import app.location.model.CustomMeasureUnit
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker

val DataMarkerGroup.active get() = enable

val CustomMeasureUnit.singular get() = name
val CustomMeasureUnit.plural get() = pluralisedName

/** A circle as its row shows it: a name, a radius in [unit] and an ARGB colour. */
data class MapCircle(val name: String, val radius: Double, val unit: CustomMeasureUnit, val color: Long)

/** The categories that the category screen lists. */
enum class PlaceCategory

// A marker as the place screens read it: its name, its circles and its emoji (the cover its banner shows).
fun MapMarker.title() = name
val MapMarker.entries get() = units
val MapMarker.cover get() = emoji

/** The unit editor's draft: the chosen family, the name, and the ratio typed (null when no number) and the one stored. */
data class UnitDraft(val selectionId: Long, val label: String, val edited: Double?, val original: Double?)
