/*
 * Opens a group by storing its id as the parent filter and refreshing. A null selection stores
 * null, which lists the rows whose parentId is null.
 */
package app.library.ui

import app.location.model.DataMarkerGroup
import kotlinx.coroutines.CoroutineScope

class UpdateSelectionLambda(val viewModel: MarkerListViewModel, val selection: DataMarkerGroup?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.selectedTime = selection?.id
        viewModel.refresh()
    }
}
