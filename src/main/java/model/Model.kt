package model

import app.location.model.CustomMeasureUnit
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker

typealias Place = MapMarker

/** A subscription offer, as the pro screen's offer list holds it. */
typealias Record = com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
typealias CircleGroup = DataMarkerGroup

val DataMarkerGroup.active get() = enable

val CustomMeasureUnit.singular get() = name
val CustomMeasureUnit.plural get() = pluralisedName

/** A circle as its row shows it: a name, a radius in [unit] and an ARGB colour. */
data class MapCircle(val name: String, val radius: Double, val unit: CustomMeasureUnit, val color: Long)

/** The categories that the category screen lists. */
enum class PlaceCategory

// A marker as the place screens read it: its name, its circles and its emoji (the cover its banner shows).
fun Place.title() = name
val Place.entries get() = units
val Place.cover get() = emoji

/** The address that a place's details show. */
typealias PlaceDetails = app.location.model.DataAddress

/** A family that the unit editor offers for the unit. */
typealias UnitOption = app.location.model.FontFamilyInfo

/** The unit editor's draft: the chosen family, the name, and the ratio typed (null when no number) and the one stored. */
data class UnitDraft(val selectionId: Long, val label: String, val edited: Double?, val original: Double?)
