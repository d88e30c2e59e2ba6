/*
 * Inserts one DataCircle through the repository's markerDao and returns the DAO's Long result with
 * code 2; any exception gives TaskResult(), with code 0 and null id.
 */
package app.data.access

import app.location.model.DataCircle

class InsertCircleTask(
    private val repository: DataCircleRepository,
    private val marker: DataCircle) {
    suspend fun execute(): TaskResult<Long> {
       return try {
                val id = repository.markerDao.insertMarker(marker)
                 TaskResult(code = 2, id = id)
            } catch (e: Exception) {
                e.message
                TaskResult()
            }
    }
}
