package app.model

/** A group or marker as a list shows it. */
typealias Entry = app.location.model.DataItem

typealias Category = model.PlaceCategory

/** A family of measure units. */
typealias Family = app.location.model.UnitFamily

/** A marker that the map's picker offers. */
typealias MapItem = app.location.model.MapMarker
