package app.data.access

import app.data.dao.MarkerDao
import app.location.model.DataMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored markers. */
class MarkerRepositoryAlt(val markerDao: MarkerDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { MarkerListTask(this@MarkerRepositoryAlt).execute() }

    suspend fun insert(marker: DataMarker) = withContext(Dispatchers.IO) { MarkerInsertTaskAlt(this@MarkerRepositoryAlt, marker).execute() }

    suspend fun update(marker: DataMarker) = MarkerDeleteTaskSecond(this, marker).execute()

    suspend fun delete(marker: DataMarker) = MarkerDeleteTaskAlt(this, marker).execute()
}
