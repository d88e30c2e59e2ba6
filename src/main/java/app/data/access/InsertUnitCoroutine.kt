/*
 * Inserts one CustomMeasureUnit in a Room transaction managed by hand and returns the new row id
 * with code 2, or DataResult() with code 0 and null data if anything throws.
 */
package app.data.access

import app.data.result.DataResult
import app.location.model.CustomMeasureUnit

class InsertUnitCoroutine(
    private val repository: MeasureUnitRepository,
    private val entity: CustomMeasureUnit
) {
    suspend fun run(): DataResult<Long> {
        return try {
            val dao = repository.dao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            val id = try {
                val insertedId = dao.insertAdapter.insertAndReturnId(entity)
                database.setTransactionSuccessful()
                insertedId
            } finally {
                // This always runs. Without the success mark set above, the insert is rolled back
                // and the exception reaches the outer catch.
                database.endTransaction()
            }
            DataResult(2, id)
        } catch (e: Exception) {
            e.message
            DataResult()
        }
    }
}
