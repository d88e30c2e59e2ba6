package app.ui

import app.selection.SelectionState

/** A page's row clicked: the page is taken out of the chosen ones, or added to them. */
class Visibility(private val kind: Int, private val holder: SelectionState, private val page: app.location.model.Visibility) : () -> Unit {
    override fun invoke() {
        val chosen = holder.selected.value as List<*>
        holder.selected.value = if (page in chosen) chosen - page else chosen + page
    }
}
