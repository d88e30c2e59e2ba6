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
