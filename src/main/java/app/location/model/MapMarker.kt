package app.location.model

import com.google.android.gms.maps.model.LatLng

/** A marker with its address and its circles ([units]). */
data class MapMarker(
    override val id: Long,
    val emoji: String,
    override val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val address: DataAddress?,
    val active: Boolean,
    val groupId: Long?,
    val units: List<FullDataCircle>,
    override val order: Int
) : DataItem() {
    /** The marker's position, or null while it has none. */
    val geofence get() = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    val circles get() = units

    // The names that the map reads these under
    val position get() = geofence
    fun position() = geofence
    val isVisible get() = active
    val visible get() = active

    // The names that the marker list reads these under
    val parentId get() = groupId
    val items get() = units
    val distances get() = units

    fun toDataMarker() = geofence?.let { DataMarker(id, emoji, name, it.latitude, it.longitude, active, groupId, order) }
}
