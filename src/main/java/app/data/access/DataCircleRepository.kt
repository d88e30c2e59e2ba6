/*
 * Reads, inserts, updates and deletes stored circles through CircleDao, and moves every call to
 * Dispatchers.IO.
 */
package app.data.access

import app.data.dao.CircleDao
import app.location.model.DataCircle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataCircleRepository(val markerDao: CircleDao) {
    /**
     * Gives an empty DataResult when the DAO read throws.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) { FetchCirclesCoroutine(this@DataCircleRepository).run() }

    /**
     * Yields a TaskResult with code 2 and the new row id, or a default TaskResult on failure.
     */
    suspend fun insert(dataCircle: DataCircle) = withContext(Dispatchers.IO) { InsertCircleTask(this@DataCircleRepository, dataCircle).execute() }

    suspend fun update(dataCircle: DataCircle) = withContext(Dispatchers.IO) { UpdateCircleCoroutine(this@DataCircleRepository, dataCircle).run() }

    /**
     * Delegates to deleteMarker, so failures are swallowed and callers get Unit.
     */
    suspend fun delete(dataCircle: DataCircle) = deleteMarker(dataCircle)

    /**
     * Unlike insert, this gives back no id and lets a DAO exception reach the caller.
     */
    suspend fun insertMarker(dataCircle: DataCircle) {
        withContext(Dispatchers.IO) {
            markerDao.insertMarker(dataCircle)
        }
    }

    /**
     * The try's value is unused because this returns Unit; DAO exceptions are caught here and
     * never reach callers.
     */
    suspend fun deleteMarker(dataCircle: DataCircle) {
        withContext(Dispatchers.IO) {
            try {
                markerDao.deleteMarker(dataCircle)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
