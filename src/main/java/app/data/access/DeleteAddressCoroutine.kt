package app.data.access

import app.location.model.DataAddress

class DeleteAddressCoroutine(
    private val repository: DataAddressRepository,
    private val entity: DataAddress
) {
    suspend fun run() {
        try {
            val dao = repository.dao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            // A throwing delete-or-update skips setTransactionSuccessful, so endTransaction rolls
            // it back; the exception ends in the catch.
            try {
                dao.deleteAdapter.handle(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
