package app.ui.util

import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.model.MarkerFilter
import app.ui.util.ComposeUtils.Companion.flattenByGroup
import app.ui.util.ComposeUtils.Companion.visibleMarkers

/** The visible markers: each enabled, and in an enabled group when it has one (its own group only is checked). */
fun filterVisibleItems(markers: List<MapMarker>, groups: List<DataMarkerGroup>) = markers.visibleMarkers(groups)

/**
 * The markers in list order. By name, all of them; in custom order, the markers and groups under [groupId] by their
 * order, each group replaced by its own markers.
 */
fun sortByCustomOrder(markers: List<MapMarker>, groupId: Long?, groups: List<DataMarkerGroup>, order: MarkerFilter) =
    markers.flattenByGroup(groupId, groups, order)
