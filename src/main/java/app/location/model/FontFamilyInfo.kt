package app.location.model

/** A measure unit family with its units. */
data class FontFamilyInfo(val id: Long, val name: String, val members: List<CustomMeasureUnit>)

/** A family as the unit list's blocks name it. */
typealias Category = FontFamilyInfo
