/*
 * Selects a marker tapped on the map: rebuilds the visible list in its custom order, stores the
 * item's position in that list and then refreshes the selected marker.
 */
package app.map

import app.model.MapItem
import app.ui.util.filterVisibleItems
import app.ui.util.sortByCustomOrder
import kotlinx.coroutines.CoroutineScope

/** Makes [item], picked on the map, the selected marker. */
class ItemSelectionJob(
    private val viewModel: MapViewModel,
    private val item: MapItem,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val merged = filterVisibleItems(viewModel.markerList.value, viewModel.categories.value)
        val visible = sortByCustomOrder(merged, null, viewModel.categories.value, viewModel.filter.value).filter { it.isVisible }
        // indexOfFirst gives -1 when the item is hidden or filtered out.
        viewModel.selectedIndex.intValue = visible.indexOfFirst { it.id == item.id }
        viewModel.updateSelectedMarker()
    }
}
