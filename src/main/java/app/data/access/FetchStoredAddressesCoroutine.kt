package app.data.access

import app.data.result.DataResult

class FetchStoredAddressesCoroutine(private val repository: DataAddressRepository) {
    suspend fun run(): DataResult<List<app.location.model.DataAddress>> {
        return try {
            // No explicit transaction here; any exception yields an empty DataResult.
            val list = repository.dao.getAllAddresses()
            DataResult(2, list)
        } catch (e: Exception) {
            e.message
            DataResult()
        }
    }
}
