package app.data.access

import app.location.model.DataMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMarkerTask(
    private val repository: DataMarkerRepository,
    private val marker: DataMarker
) {
    /**
     * Deletes the marker on Dispatchers.IO; an Exception is caught here, and execute returns Unit
     * either way.
     */
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            try {
                repository.markerDao.deleteMarker(marker)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
