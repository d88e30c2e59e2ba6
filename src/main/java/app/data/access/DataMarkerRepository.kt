/*
 * Reads, inserts, updates and deletes stored markers through task objects that use this
 * repository's markerDao.
 */
package app.data.access

import app.data.dao.MarkerDao
import app.location.model.DataMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored markers. */
class DataMarkerRepository(val markerDao: MarkerDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { MarkerListTask(this@DataMarkerRepository).execute() }

    suspend fun insert(marker: DataMarker) = withContext(Dispatchers.IO) { InsertMarkerTask(this@DataMarkerRepository, marker).execute() }

    /**
     * Unlike getAll and insert, this call is not wrapped in Dispatchers.IO, so the task runs in
     * the caller's context unless it switches itself.
     */
    suspend fun update(marker: DataMarker) = UpdateMarkerTask(this, marker).execute()

    /**
     * DeleteMarkerTask switches to Dispatchers.IO itself and swallows exceptions.
     */
    suspend fun delete(marker: DataMarker) = DeleteMarkerTask(this, marker).execute()
}
