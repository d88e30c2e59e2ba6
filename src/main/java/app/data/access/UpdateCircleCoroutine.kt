/*
 * Updates one DataCircle through markerDao's update adapter inside a Room transaction managed by
 * hand. Nothing is returned and exceptions are caught, so callers cannot see the outcome.
 */
package app.data.access

import app.location.model.DataCircle

class UpdateCircleCoroutine(
    private val repository: DataCircleRepository,
    private val entity: DataCircle
) {
    suspend fun run() {
        try {
            val dao = repository.markerDao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // The count of changed rows is dropped, so zero matches is not an error.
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
