package app.data.access

import app.location.model.DataCircle

class MarkerInsertTask(
    private val repository: MarkerRepository,
    private val marker: DataCircle) {
    /**
     * Any Exception from the insert yields a default TaskResult() instead of propagating.
     */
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
