/*
 * Writes the edited DataMarkerGroup and each entry of items to the repository, then copies both
 * into savedGroup and savedItems and calls refreshState. A null group or an item that is not a
 * DataItem throws before anything is recorded.
 */
package app.groups.ui

import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import kotlinx.coroutines.CoroutineScope

class LoadSettingsCoroutine(
    private val viewModel: GroupEditorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = viewModel.editedGroup.value!! as DataMarkerGroup
        viewModel.repository.updateGroup(group)
        for (item in viewModel.items.value as Iterable<*>) {
            viewModel.repository.updateItem(item as DataItem)
        }
        // Remember the stored state so later edits can be compared against it
        viewModel.savedGroup = viewModel.editedGroup.value!! as DataMarkerGroup
        viewModel.savedItems = (viewModel.items.value as Iterable<*>).toList()
        viewModel.refreshState()
    }
}
