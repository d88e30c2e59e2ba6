/*
 * Asks the view model's data source to create an invite for placeId and, if one comes back,
 * selects its id.
 */
package app.map2

import kotlinx.coroutines.CoroutineScope

class LoadCoordinatesCoroutine(
    private val viewModel: MapViewModel,
    private val placeId: String,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val createdPlace = viewModel.dataSource.createInvite(placeId) ?: return
        viewModel.setSelectedId(createdPlace.id)
    }
}
