/*
 * Replaces the holder's markers with those whose groupId equals the song's id, and its groups with
 * those whose parentGroupId does; a null song matches only entries whose id field is null.
 */
package app.library.ui

import app.location.model.DataMarkerGroup

fun filterById(
    filterHolder: FilterHolder,
    song: DataMarkerGroup?
) {
    val songId = song?.id
    val locationRepository = filterHolder.locationRepository
    val allMarkers = locationRepository.circleList.value.toList()

    filterHolder.markers.value = allMarkers.filter { it.groupId == songId }

    val allGroups = locationRepository.inviteList.value.toList()
    filterHolder.groups.value = allGroups.filter { it.parentGroupId == songId }
}
