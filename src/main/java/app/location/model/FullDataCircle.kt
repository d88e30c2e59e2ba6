/*
 * A circle around a marker with its unit resolved; toDataCircle turns it into a DataCircle that
 * keeps only the unit id.
 */
package app.location.model

data class FullDataCircle(
    val id: Long,
    val dataMarkerId: Long,
    val color: Long,
    val active: Boolean,
    val distance: Double,
    val unit: CustomMeasureUnit,
    val order: Int
) {
    /**
     * Multiplies the distance by the unit ratio, so 2.0 with a ratio of 1000.0 gives 2000.0.
     */
    fun getConvertedDistance() = distance * unit.ratio
    fun toDataCircle() =
        DataCircle(
            id = id,
            dataMarkerId = dataMarkerId,
            unitId = unit.id,
            color = color,
            active = active,
            distance = distance,
            order = order
        )
}
