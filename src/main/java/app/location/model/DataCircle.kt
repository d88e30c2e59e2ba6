package app.location.model

/** A stored circle of a marker; its unit is the MeasureUnit row [unitId]. */
data class DataCircle(
    val id: Long,
    val dataMarkerId: Long,
    val color: Long,
    val active: Boolean,
    val distance: Double,
    val unitId: Long,
    val order: Int
)
