package app.data.access

import app.data.result.DataResult

class FetchCirclesCoroutine(private val repository: DataCircleRepository) {
    suspend fun run(): DataResult<List<app.location.model.DataCircle>> {
        return try {
            // No explicit transaction here; any exception yields an empty DataResult.
            val list = repository.markerDao.getAllCircles()
            DataResult(2, list)
        } catch (e: Exception) {
            e.message
            DataResult()
        }
    }
}
