/*
 * A named map point tagged with an emoji that can be switched off, with an optional group and a
 * sort order.
 */
package app.location.model

data class DataMarker(
    override val id: Long,
    val emoji: String,
    override val name: String,
    val latitude: Double,
    val longitude: Double,
    val active: Boolean,
    val groupId: Long?,
    override val order: Int
) : DataItem()
