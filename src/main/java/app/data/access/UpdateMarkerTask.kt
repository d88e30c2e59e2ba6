/*
 * Updates one DataMarker through markerDao on Dispatchers.IO, so the DAO call runs off the
 * caller's thread. The block's true or exception message is discarded, and execute returns Unit.
 */
package app.data.access

import app.location.model.DataMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMarkerTask(
    private val repository: DataMarkerRepository,
    private val marker: DataMarker
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            try {
                repository.markerDao.updateMarker(marker)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
