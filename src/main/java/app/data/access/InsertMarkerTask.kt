/*
 * Inserts one DataMarker through markerDao and wraps the DAO's Long result with code 2; any
 * exception yields TaskResult(), with code 0 and null id.
 */
package app.data.access

import app.location.model.DataMarker

class InsertMarkerTask(
    private val repository: DataMarkerRepository,
    private val marker: DataMarker
) {
    suspend fun execute(): TaskResult<Long> {
        return try {
            TaskResult(
                code = 2, id = repository.markerDao.insertMarker(marker))
        } catch (e: Exception) {
            e.message
            TaskResult()
        }
    }
}
