package app.location

import android.content.Context
import android.location.Geocoder
import android.os.Build
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.data.access.MeasureUnitFamilyRepository
import app.data.access.GroupRepository
import app.data.access.DataCircleRepository
import app.data.access.DataMarkerRepository
import app.data.access.MeasureUnitRepository
import app.data.access.DataAddressRepository
import app.ui.util2.toLocationInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.model.CustomMeasureUnit
import app.location.model.DataAddress
import app.location.model.DataItem
import app.location.model.DataMarker
import app.location.model.DataMarkerGroup
import app.location.model.UnitFamily
import app.location.model.FullDataCircle
import app.location.model.GeocodeResultListener
import app.location.model.MapMarker
import app.location.model.MeasureUnitFamily

/**
 * Location repository
 *
 * All the entities are stored in here, we manage the database content and the application states in relation with
 * locations
 *
 * @property context Android current context
 */
class LocationRepository (
    private val context: Context,
    private val markerRepository: DataMarkerRepository,
    private val circleRepository: DataCircleRepository,
    private val unitRepository: MeasureUnitRepository,
    private val familyRepository: MeasureUnitFamilyRepository,
    private val addressRepository: DataAddressRepository,
    private val groupRepository: GroupRepository
) {
    private val _circles = mutableStateOf(emptyList<MapMarker>())
    /**
     * All the markers that we have loaded, each one with its [FullDataCircle]s
     */
    val circles: State<List<MapMarker>> = _circles
    val markers get() = circles

    private val _members = mutableStateOf(emptyList<CustomMeasureUnit>())
    /**
     * All the [CustomMeasureUnit] objects loaded
     */
    val members: State<List<CustomMeasureUnit>> = _members

    private val _families = mutableStateOf(emptyList<UnitFamily>())
    /**
     * All the [UnitFamily] loaded, each one with the [CustomMeasureUnit]s that belong to it
     */
    val families: State<List<UnitFamily>> = _families

    private val _unitList = mutableStateOf(emptyList<DataAddress>())
    /**
     * All the resolved [DataAddress]es
     */
    val unitList: State<List<DataAddress>> = _unitList

    private val _invites = mutableStateOf(emptyList<DataMarkerGroup>())
    val invites: State<List<DataMarkerGroup>> = _invites

    /**
     * Generic refresh, reloads all the data and rebuilds everything in order that the latest
     * found objects are included
     */
    suspend fun refreshAll() {

        val markers = markerRepository.getAll().data
        val circleEntries = circleRepository.getAll().data
        val units = unitRepository.getAll().data ?: emptyList()
        val familyEntries = familyRepository.getAll().data ?: emptyList()
        val addresses = addressRepository.getAll().data ?: emptyList()
        val groups = groupRepository.getAll().data ?: emptyList()

        val joints = ArrayList<MapMarker>()
        val attachments = ArrayList<FullDataCircle>()

        for (circle in circleEntries ?: emptyList()) {

            // Every stored circle must reference a member loaded from unitRepository. `first` throws
            // NoSuchElementException when none matches, and that aborts the whole refresh before
            // any state is written.
            val fam = units.first { it.id == circle.unitId }

            attachments.add(
                FullDataCircle(
                    circle.id, circle.dataMarkerId, circle.color, circle.active,
                    circle.distance, fam, circle.order
                )
            )

        }

        for (marker in markers ?: emptyList()) {

            // Address ids are keyed as "latitude:longitude" from the Double string forms, e.g.
            // 40.5 and -3.7 give "40.5:-3.7". findZoneAt builds the same key, so both formats must
            // stay identical.
            val address = addresses.find { it.id == "${marker.latitude}:${marker.longitude}" }

            // Markers without a stored order fall back to their id
            var order = marker.order
            // insertCircle stores markers with order -1, so here they sort by their id. A marker
            // with id 7 gets order 7, the same value insertCircle puts in the local state.
            if (order <= -1) {
                order = marker.id.toInt()
            }

            // Units are sorted by order before filtering, so each marker lists its units in
            // ascending order.
            val includes = attachments.sortedBy { it.order }.filter { it.dataMarkerId == marker.id }
            joints.add(
                MapMarker(
                    marker.id, marker.emoji, marker.name, marker.latitude, marker.longitude, null,
                    marker.active, marker.groupId, includes, marker.order
                ).copy(address = address, order = order)
            )

        }

        // Family members are listed by id in descending order here. refreshFamilies later rebuilds
        // them in the order of members instead.
        val personas = familyEntries.map { fam ->

            val familyUnits = units.filter { it.familyId == fam.id }.sortedBy { it.id }.reversed()
            UnitFamily(fam.id, fam.name, familyUnits)

        }

        _circles.value = joints.sortedBy { it.order }
        _members.value = units
        _families.value = personas.sortedBy { it.id }
        _unitList.value = addresses
        _invites.value = groups

        // This runs last because it reads circles and unitList, so both must already hold the
        // freshly loaded lists.
        removeUnusedZones()
    }

    /**
     * Deletes every stored [DataAddress] that no marker is placed at anymore
     */
    suspend fun removeUnusedZones() {

        // The result replaces unitList, so deleted addresses disappear from the state as well.
        val refs = unitList.value.toMutableList()

        // This iterates over a snapshot so that removing from refs doesn't disturb the loop.
        // Coordinates must match exactly as Doubles.
        for (address in refs.toList()) {

            val marker = circles.value.find {
                it.latitude == address.latitude && it.longitude == address.longitude
            }

            if (marker == null) {
                addressRepository.delete(address)
                refs.remove(address)
            }

        }

        _unitList.value = refs

    }

    /**
     * Adds a member into the database and to the local states
     *
     * @param member The member that will be added
     */
    suspend fun insertMember (member: CustomMeasureUnit) {

        // A null id means the insert failed, and the local state is left unchanged.
        val newId = unitRepository.insert(member).data

        newId?.let {
            val refs = _members.value.toMutableList()
            val toAdd = member.copy(id = it)
            refs.add(toAdd)
            _members.value = refs
            refreshFamilies()
        }

    }

    /**
     * Returns null when no members are loaded.
     */
    fun findLatestMember (): CustomMeasureUnit? {

        val refs = members.value
        // This returns the last entry in the list. insertMember appends, so right after an insert
        // it is the new member.
        val latest = if (refs.isEmpty() == true) {null} else {refs.last()}
        return latest

    }

    /**
     * Updates a member, if the entity is referenced anywhere, refreshes all those elements updating their
     * unit references
     *
     * @param member The member that will be updated
     */
    suspend fun updateFamilyEntry (member: CustomMeasureUnit) {

        unitRepository.update(member)

        val refs = _members.value.toMutableList()
        val index = refs.indexOfFirst { it.id == member.id }
        // The member must already be in members. Otherwise index is -1 and the assignment throws,
        // after the database row was already updated.
        refs[index] = member
        _members.value = refs

        val out = circles.value.toMutableList()

        // Check if some of the circles reference the updated member
        out.forEachIndexed { circleIndex, circle ->

            val outs = circle.units.toMutableList()
            // Circles hold their own copy of the member, so each copy is replaced to reflect the
            // new values.
            circle.units.forEachIndexed { unitIndex, dr ->
                if(dr.unit.id == member.id) {
                    val card = dr.copy(
                        unit = member
                    )
                    outs[unitIndex] = card
                }
            }

            val swap = circle.copy(
                units = outs
            )
            out[circleIndex] = swap

        }
        _circles.value = out

        refreshFamilies()

    }

    /**
     * Rebuilds the members list of every [UnitFamily] from the current [members]
     */
    fun refreshFamilies () {

        val refs = families.value.toMutableList()
        refs.forEachIndexed { i, f ->

            val familyUnits = members.value.filter { it.familyId == f.id }
            val swap = f.copy(members = familyUnits)
            refs[i] = swap

        }
        _families.value = refs

    }

    /**
     * Change the current name for the given [UnitFamily.id]
     *
     * Updates the stored record, then updates the local referenced states to match
     *
     * @param info The entry that contains the new values we would like to set
     */
    suspend fun renameFamily(info: MeasureUnitFamily) {

        familyRepository.update(info)

        val refs = families.value.toMutableList()
        // If the family isn't loaded locally, the database is still updated but the state is not.
        val item = refs.find { it.id == info.id } ?: return

        val out = item.copy(name = info.name)
        val index = refs.indexOf(item)
        refs[index] = out
        _families.value = refs

    }

    /**
     * Deletes the received [UnitFamily] from the persistent storage and the local state
     *
     * @param family The family that will be removed
     */
    suspend fun deleteFamily (family: UnitFamily) {

        familyRepository.delete(MeasureUnitFamily(family.id, family.name))

        val refs = families.value.toMutableList()
        refs.removeIf { it.id == family.id }
        _families.value = refs

    }

    /**
     * Removes the given [FullDataCircle] from the database and from the marker that contains it
     *
     * @param circle The given entry that will be removed
     */
    suspend fun removeFamilyMember(circle: FullDataCircle) {

        circleRepository.delete(circle.toDataCircle())

        val refs = circles.value.toMutableList()
        refs.forEachIndexed { index, marker ->

            if (marker.id == circle.dataMarkerId) {
                val outs = marker.units.toMutableList()
                outs.removeIf { it.id == circle.id }
                refs[index] = marker.copy(units = outs)
            }

        }

        // The state is re-sorted by order after each edit, keeping the same ordering refreshAll
        // produces.
        _circles.value = refs.sortedBy { it.order }

    }

    /**
     * Updates the given [FullDataCircle] in the database and inside the marker that contains it
     *
     * @param circle The entry that will be updated
     */
    suspend fun updateCircleUnit(circle: FullDataCircle) {

        circleRepository.update(circle.toDataCircle())

        val refs = circles.value.toMutableList()
        refs.forEachIndexed { index, marker ->

            if (marker.id == circle.dataMarkerId) {
                val outs = marker.units.toMutableList()
                outs.forEachIndexed { k, unit ->
                    if (unit.id == circle.id) {
                        outs[k] = circle
                    }
                }
                refs[index] = marker.copy(units = outs)
            }

        }

        _circles.value = refs.sortedBy { it.order }

    }

    /**
     * Inserts the received [MapMarker] into the database and to the map
     *
     * Inserts first the marker and gets the new marker id from the database insertion result,
     * then inserts all the received [MapMarker.units] with that marker id, getting their ids too.
     * If any of those insertions fails, nothing is added to the local state.
     *
     * Now, if there is no resolved address at the marker position, resolves it
     *
     * @param circle The [MapMarker] that will be inserted
     * @return The created [MapMarker.id]
     */
    suspend fun insertCircle(circle: MapMarker): Long? {

        // Without a geofence, nothing is written and null is returned.
        if (circle.geofence == null) {
            return null
        }

        val item = circle.toDataMarker()!!

        // Id 0 lets the database assign one, and order -1 makes refreshAll fall back to that id
        // later.
        val marker = DataMarker(
            0L,
            item.emoji,
            item.name,
            item.latitude,
            item.longitude,
            item.active,
            item.groupId,
            -1
        )

        val newMarkerId = markerRepository.insert(marker).data

        if (newMarkerId == null) {
            Log.e("AppDataBaseManager", "Failed to insert marker $circle")
            return null
        }

        Log.i("AppDataBaseManager", "Marker $newMarkerId inserted")

        val outs = circle.units.toMutableList()

        for ((index, unit) in outs.withIndex()) {

            // If one unit insert fails, the method returns null without touching the local state.
            // The marker row and any units already inserted stay in the database, so they appear
            // after the next refreshAll.
            val unitId = circleRepository.insert(
                unit.copy(id = 0L, dataMarkerId = newMarkerId).toDataCircle()
            ).data ?: return null

            outs[index] = unit.copy(id = unitId, dataMarkerId = newMarkerId)

        }

        val envelope = circles.value.toMutableList()

        envelope.add(
            circle.copy(
                id = newMarkerId,
                units = outs,
                order = newMarkerId.toInt()
            )
        )

        _circles.value = envelope.sortedBy {
            it.order
        }

        // Latitude and longitude must be non-null here. `!!` throws otherwise, after the marker is
        // already stored and shown.
        val latitude = circle.latitude!!
        val longitude = circle.longitude!!

        // Geocoding only happens when no address is cached for this exact position.
        if (findZoneAt(latitude, longitude) == null) {
            resolveAddress(latitude, longitude)
        }

        return newMarkerId

    }

    /**
     * Deletes from the database every unit of the stored version of [circle] that is no longer part of
     * the received [MapMarker.units]
     *
     * @param circle The edited entry
     */
    suspend fun addMembersToCircle(circle: MapMarker) {

        val refs = circles.value.toMutableList()
        val index = refs.indexOfFirst { it.id == circle.id }
        if(index < 0) {return}

        val original = refs[index]
        val units = original.units
        val outs = circle.units.toMutableList()

        for (g in units) {

            // Units still present in the edited list are kept, and only the missing ones are
            // deleted from the database.
            if (outs.any { it.id == g.id }) { continue }

            circleRepository.delete(g.toDataCircle())

        }

    }

    /**
     * For a given [id], checks all the available [MapMarker]s and its inner [MapMarker.units]
     * in search of any entry that matches said [id], once found, inverts its active value
     *
     * @param id The search identifier
     */
    suspend fun toggleUnitActive (id: Long) {

        val markers = circles.value.toMutableList()
        // The first marker holding a unit with this id wins, so unit ids are expected to be unique
        // across markers.
        val marker = markers.find { m -> m.units.any { it.id == id } } ?: return
        val item = marker.units.find { it.id == id } ?: return

        circleRepository.update(
            item.copy(active = !item.active).toDataCircle()
        )

        val items = marker.units.toMutableList()
        val index = items.indexOfFirst { it.id == id }
        val realIndex = markers.indexOfFirst { it.id == marker.id }

        // The database and the state receive the same toggled value, which is computed from the
        // state before the update.
        items[index] = item.copy(
            active = !item.active
        )
        markers[realIndex] = marker.copy(
            units = items
        )

        _circles.value = markers.sortedBy {
            it.order
        }

    }

    /**
     * Saves the edited [MapMarker]: updates the marker, deletes the units that were removed,
     * updates the existing ones and inserts the new ones, then updates the local state
     *
     * @param circle The entry that will be updated
     */
    suspend fun saveCircle(circle: MapMarker) {

        if (circle.geofence == null) {
            return
        }

        markerRepository.update(circle.toDataMarker()!!)

        // This must run before the state entry is replaced below. It compares against the units
        // still held in circles to decide which stored units were removed.
        addMembersToCircle(circle)

        val refs = circles.value.toMutableList()
        val index = refs.indexOfFirst { it.id == circle.id }

        val outs = circle.units.toMutableList()

        for ((k, unit) in outs.withIndex()) {

            // An id of 0 marks a unit that was never stored. Non-zero ids belong to existing rows.
            if (unit.id != 0L) {

                if (circle.units.any { it.id == unit.id }) {
                    circleRepository.update(unit.toDataCircle())
                } else {
                    circleRepository.delete(unit.toDataCircle())
                }

            } else {

                // New units have no id yet
                val newId = circleRepository.insert(unit.toDataCircle()).data
                // If the insert fails, the unit keeps id 0 in the state, so the next save tries to
                // insert it again.
                if (newId != null) {
                    outs[k] = unit.copy(id = newId)
                }

            }

        }

        // The circle must already be in circles. An index of -1 makes this assignment throw after
        // the database writes above.
        refs[index] = circle.copy(units = outs)

        _circles.value = refs.sortedBy {
            it.order
        }

        val latitude = circle.latitude!!
        val longitude = circle.longitude!!

        if (findZoneAt(latitude, longitude) == null) {
            resolveAddress(latitude, longitude)
        }

    }

    /**
     * Stores the received [DataAddress] in the database and locally, then links it to the markers
     * placed at its position
     *
     * @param unit The entry that will be added
     */
    suspend fun addZone(unit: DataAddress) {

        // The address is added locally whether or not the insert succeeded.
        addressRepository.insert(unit)

        val refs = unitList.value.toMutableList()
        refs.add(unit)
        _unitList.value = refs

        // Markers placed at this exact position show the new address at once, without a refresh.
        applyZoneToCircles(unit)

    }

    /**
     * Reversed geocode the received point coordinates
     *
     * Depending the current Android version, will use the API that matches the current device
     *
     * Once the address is resolved creates a [DataAddress] and adds it using [addZone]
     */
    fun resolveAddress(latitude: Double, longitude: Double) {

        // addZone suspends, so the callback launches it on the main dispatcher, and all state
        // writes happen there.
        val callback: (DataAddress) -> Unit = { a ->
            CoroutineScope(Dispatchers.Main).launch { addZone(a) }
        }

        val geocoder = Geocoder(
            context, Locale.getDefault()
        )

        // From API 33 the lookup is asynchronous and reports through the listener. Older versions
        // use the blocking overload on the caller's thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(
                latitude,
                longitude,
                1, GeocodeResultListener(latitude, longitude, callback)
            )
        } else {
            // Lookup failures are only logged. No address is stored and the marker stays without
            // one.
            try {
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1
                )?.firstOrNull()?.let {
                    // Only the first result is used, since at most one is requested.
                    callback(toLocationInfo(latitude, longitude, it))
                }
            } catch (e: Exception) {
                Log.e("DataAddress", "Failed to get address from latlng")
            }
        }

    }

    /**
     * Sets the given [DataAddress] on every marker placed at its position
     *
     * @param address The entry that will be applied
     */
    fun applyZoneToCircles(address: DataAddress) {

        val refs = circles.value.toMutableList()
        refs.forEachIndexed { index, marker ->

            if(marker.latitude == address.latitude && marker.longitude == address.longitude) {

                refs[index] = marker.copy(address = address)

            }

        }

        _circles.value = refs.sortedBy {
            it.order
        }

    }

    fun findZoneAt (latitude: Double, longitude: Double) : DataAddress? {

        // This uses the same "latitude:longitude" key that refreshAll matches against.
        val cache = "${latitude}:${longitude}"
        return unitList.value.find {
            it.id == cache
        }

    }

    /**
     * Creates a new [DataMarkerGroup] with the given name
     *
     * @param name The name of the new entry
     * @return The inserted entry with its new id, null if the insertion failed
     */
    suspend fun createInvite (name: String) : DataMarkerGroup? {

        // Id 0 lets the database assign one, and the created copy carries the returned id.
        val invite = DataMarkerGroup(0L, "", "", true, null, 0).copy(
            name = name
        )

        val newId = groupRepository.insert(invite).data ?: return null

        val created = invite.copy(id = newId)
        val refs = _invites.value.toMutableList()
        refs.add(created)
        _invites.value = refs

        return created

    }

    /**
     * Updates the given [DataMarkerGroup] in the database and replaces the local entry that shares its id
     *
     * @param family The entry that contains the new values
     */
    suspend fun updateInvite (family: DataMarkerGroup) {

        groupRepository.update(family)

        val refs = _invites.value.toMutableList()

        val index = refs.indexOfFirst { it.id == family.id }

        // The group must already be in invites. Otherwise the index is -1 and the assignment
        // throws.
        refs[index] = family

        _invites.value = refs

    }

    /**
     * Deletes the given [DataMarkerGroup], detaching it first from every marker that belongs to it
     *
     * @param group The entry that will be removed
     */
    suspend fun deleteInvite (group: DataMarkerGroup) {

        val refs = _circles.value.toMutableList()
        val linked = refs.filter { it.groupId == group.id }

        // Markers are detached and updated in the database before the group is deleted, so no
        // stored marker keeps the removed groupId.
        for (marker in linked) {

            val edited = marker.copy(groupId = null)
            refs[refs.indexOf(marker)] = edited
            markerRepository.update(edited.toDataMarker()!!)

        }

        // Markers are replaced in place, so the existing order is kept without re-sorting.
        _circles.value = refs

        groupRepository.delete(group)

        val groups = _invites.value.toMutableList()
        groups.removeIf { it.id == group.id }
        _invites.value = groups

    }

    /**
     * Creates a new entry of [UnitFamily] and stores it amongst all the other records
     *
     * @param name The name of the new entry
     */
    suspend fun createFamily(name: String) {

        val family = UnitFamily(0L, name, emptyList())

        // The family is added locally only when the insert returns an id.
        val id = familyRepository.insert(MeasureUnitFamily(0L, name)).data

        id?.let {
            val refs = families.value.toMutableList()
            refs.add(family.copy(id = it))
            _families.value = refs
        }

    }

    /**
     * Deletes the given [CustomMeasureUnit], resetting first the base unit of every unit that depends on it
     *
     * @param unit The entry that will be removed
     */
    suspend fun deleteMember(unit: CustomMeasureUnit) {

        val refs = _members.value.toMutableList()
        val dependants = refs.filter { it.unitReference == unit.id }

        for (dependant in dependants) {

            val index = refs.indexOfFirst { it.id == dependant.id }
            // Dependants are reset to base unit 1 before the delete, so no stored member keeps a
            // baseUnitId pointing at the removed row.
            unitRepository.update(dependant.copy(unitReference = 1L))
            refs[index] = dependant.copy(unitReference = 1L)

        }

        unitRepository.delete(unit)

        refs.removeIf { it.id == unit.id }
        _members.value = refs

        refreshFamilies()

    }

    /**
     * Deletes the given [MapMarker] and all of its [MapMarker.units]
     *
     * @param circle The entry that will be removed
     */
    suspend fun deleteCircle(circle: MapMarker) {

        // Units are deleted one by one after their marker, using the list carried by the received
        // circle.
        markerRepository.delete(circle.toDataMarker()!!)

        for (unit in circle.units) {
            circleRepository.delete(unit.toDataCircle())
        }

        val refs = circles.value.toMutableList()
        refs.removeIf { it.id == circle.id }
        _circles.value = refs.sortedBy { it.order }

    }

    // The names that other screens read these under
    val memberList get() = members
    val inviteList get() = invites
    val markerList get() = circles
    val categories get() = invites
    val circleList get() = circles
    fun getLatestMember() = findLatestMember()
    suspend fun updateMember(marker: MapMarker) = saveCircle(marker)
    suspend fun updateUnit(circle: FullDataCircle) = updateCircleUnit(circle)
    suspend fun deleteUnit(circle: FullDataCircle) = removeFamilyMember(circle)
    suspend fun updateGroup(group: DataMarkerGroup) = updateInvite(group)
    suspend fun saveGroup(group: DataMarkerGroup) = deleteInvite(group)

    /** Stores a group's new parent, or a marker's new group, in the database and the local state. */
    suspend fun updateItem(item: DataItem) {
        if (item is DataMarkerGroup) return updateInvite(item)
        val marker = item as DataMarker
        markerRepository.update(marker)
        _circles.value = circles.value.map { if (it.id == marker.id) it.copy(groupId = marker.groupId) else it }
    }

}
