package app.ui.util

import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.model.MarkerFilter

/** The visible markers: each enabled, and in an enabled group when it has one (its own group only is checked). */
fun filterVisibleItems(markers: List<MapMarker>, groups: List<DataMarkerGroup>) =
    markers.filter { marker -> marker.isVisible && (marker.groupId == null || groups.any { it.id == marker.groupId && it.isEnabled }) }

/**
 * The markers in list order. By name, all of them; in custom order, the markers and groups under [groupId] by their
 * order, each group replaced by its own markers.
 */
fun sortByCustomOrder(markers: List<MapMarker>, groupId: Long?, groups: List<DataMarkerGroup>, order: MarkerFilter): List<MapMarker> =
    when (order) {
        MarkerFilter.ALPHABETICAL_ASCENDING -> markers.sortedBy { it.name.lowercase() }
        MarkerFilter.ALPHABETICAL_DESCENDING -> markers.sortedByDescending { it.name.lowercase() }
        MarkerFilter.CUSTOM -> (markers.filter { it.groupId == groupId } + groups.filter { it.parentId == groupId })
            .sortedBy(DataItem::order)
            .flatMap { if (it is MapMarker) listOf(it) else sortByCustomOrder(markers, it.id, groups, order) }
    }
