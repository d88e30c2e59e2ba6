package app.location.model

/** A measure unit family with its units. */
data class UnitFamily(val id: Long, val name: String, val members: List<CustomMeasureUnit>)
