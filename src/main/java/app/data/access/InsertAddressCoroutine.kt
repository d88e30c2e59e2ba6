/*
 * Inserts one DataAddress inside a Room transaction that is opened and closed by hand. On success
 * it returns the entity's own id with code 2; on any exception it returns DataResult(), with code
 * 0 and null data.
 */
package app.data.access

import app.data.result.DataResult
import app.location.model.DataAddress

class InsertAddressCoroutine(
    private val repository: DataAddressRepository,
    private val entity: DataAddress
) {
    suspend fun run(): DataResult<String> {
        return try {
            val dao = repository.dao
            val database = dao.database
            // Room throws here if the caller is already inside a suspending transaction, so no
            // transaction is opened in that case.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // Binds the entity to a pooled statement and runs it, always handing the statement back.
                val adapter = dao.insertAdapter
                val statement = adapter.acquire()
                try {
                    adapter.bind(statement, entity)
                    statement.executeInsert()
                } finally {
                    adapter.release(statement)
                }
                // This line is reached only if the insert did not throw; without it,
                // endTransaction rolls the insert back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // The id is read from the entity, not from the insert, so it is whatever the caller
            // set.
            DataResult(2, entity.id)
        } catch (e: Exception) {
            e.message
            DataResult()
        }
    }
}
