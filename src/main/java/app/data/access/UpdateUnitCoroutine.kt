/*
 * Updates one CustomMeasureUnit through the DAO's update adapter inside a Room transaction managed
 * by hand. Nothing is returned, and any exception is caught here.
 */
package app.data.access

import app.location.model.CustomMeasureUnit

class UpdateUnitCoroutine(
    private val repository: MeasureUnitRepository,
    private val entity: CustomMeasureUnit
) {
    suspend fun run() {
        try {
            val dao = repository.dao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // The count of changed rows is dropped; if no row has the entity's key, the commit
                // still succeeds.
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
