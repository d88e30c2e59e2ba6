package app.location.model

/**
 * ratio multiplies a distance in this unit, e.g. FullDataCircle turns 2.0 with ratio 1000.0 into
 * 2000.0.
 */
data class CustomMeasureUnit(
    val id: Long,
    val familyId: Long,
    val unitReference: Long,
    val name: String,
    val pluralisedName: String,
    val symbol: String,
    val ratio: Double,
) {
    // The names that the unit editor of app/ui/util reads these under
    val categoryId get() = familyId
    val baseUnitId get() = unitReference
    val note get() = pluralisedName
    /** How a distance names the unit: its symbol. */
    val label get() = symbol
}
