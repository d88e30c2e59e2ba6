/*
 * A named group of measure units, which a unit's familyId points to.
 */
package app.location.model

data class MeasureUnitFamily(
    val id: Long,
    val name: String,
)
