package app.data.access

import app.location.model.DataCircle

class SaveRecordCoroutine(
    private val repository: MarkerRepository,
    private val entity: DataCircle
) {
    suspend fun run() {
        try {
            val dao = repository.markerDao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            // A throwing delete-or-update skips setTransactionSuccessful, so endTransaction rolls
            // it back; the exception ends in the catch.
            try {
                dao.updateAdapter.handle(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
