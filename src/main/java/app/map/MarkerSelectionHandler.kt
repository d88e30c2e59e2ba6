/*
 * Handles a location fix by measuring the great-circle distance from the user to a given marker.
 * It then picks the active unit from the selected family's members. A null location does nothing.
 * It also handles marker taps: it finds the tapped marker's place in the visible list, stores that
 * as the selected index and runs selection again.
 */
package app.map

import android.location.Location
import android.util.Log
import app.location.model.MapMarker
import app.ui.util.filterVisibleItems
import app.ui.util.sortByCustomOrder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerSelectionHandler(
    private val viewModel: MapViewModel,
    private val marker: MapMarker
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {

        if (location == null) return

        val userPos = LatLng(location.latitude, location.longitude)
        // Throws if the marker has no position.
        val target = marker.position!!

        // Haversine distance in meters between the user and the marker
        val lat1 = Math.toRadians(userPos.latitude)
        val lon1 = Math.toRadians(userPos.longitude)
        val lat2 = Math.toRadians(target.latitude)
        val lon2 = Math.toRadians(target.longitude)
        val two = 2.0
        val latTerm = Math.pow(Math.sin((lat2 - lat1) / two), two)
        val cosProduct = Math.cos(lat2) * Math.cos(lat1)
        val haversine = Math.pow(Math.sin((lon2 - lon1) / two), two) * cosProduct + latTerm
        // Earth's radius of 6371000 m times the central angle, truncated to whole meters; two
        // points one degree of latitude apart give 111194.
        val ratio = (6371000 * (Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * two)).toInt()

        val families = viewModel.markerRepository
            .families
            .value
            .filter { it.id == viewModel.settings.selectedFamilyId.value }

        // Falls back to the first family when the selected id matches none. first() throws if
        // there are no families.
        val family = if (families.isEmpty()) {
            viewModel.markerRepository.families.value.first()
        } else {
            families.first()
        }

        val members = viewModel.markerRepository
            .memberList
            .value
            .filter { it.familyId == family.id }

        // The largest unit at or below the distance, else the smallest.
        // With ratios 100 and 500, a distance of 300 gives 100 and a distance of 50 gives 100.
        val activeUnit = when {
            // With no members in the family, falls back to the repository's latest member.
            members.isEmpty() -> viewModel.markerRepository.getLatestMember()
            else ->
                members.sortedByDescending { it.ratio }
                    .firstOrNull { ratio >= it.ratio }
                    ?: members.minBy { it.ratio }
        }

        // The distance, not a list index, is what gets stored in pendingMarkerIndex.
        viewModel.pendingMarkerIndex.intValue = ratio
        viewModel.currentMarker.value = activeUnit
    }
}

class MarkerClickHandler(
    private val viewModel: MapViewModel,
    private val marker: MapMarker
) : (Marker) -> Boolean {

    override fun invoke(clicked: Marker): Boolean {
        val merged = filterVisibleItems(viewModel.markerList.value, viewModel.categories.value)
        val visibleMarkers = sortByCustomOrder(
            merged,
            null,
            viewModel.categories.value,
            viewModel.filter.value
        ).filter { it.isVisible }

        try {
            val index = visibleMarkers.indexOf(marker)
            // A marker that isn't in the visible list selects index 0.
            viewModel.selectedIndex.intValue = if (index >= 0) index else 0
            viewModel.updateSelectedMarker()
        } catch (e: Exception) {
            Log.e("MapViewModel", "Selected marker not found")
        }
        // Returning false leaves the click unconsumed, so the map's default marker behaviour also
        // runs.
        return false
    }
}
