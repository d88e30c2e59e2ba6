package app.ui.util

import app.location.model.DataItem
import app.location.model.MarkerFilter

/** The marker list's rows by name (ascending or descending), or by their custom order. */
fun <T : DataItem> List<T>.sortByCustomOrder(order: MarkerFilter) = when (order) {
    MarkerFilter.ALPHABETICAL_ASCENDING -> sortedBy { it.name.lowercase() }
    MarkerFilter.ALPHABETICAL_DESCENDING -> sortedByDescending { it.name.lowercase() }
    MarkerFilter.CUSTOM -> sortedBy { it.order }
}
