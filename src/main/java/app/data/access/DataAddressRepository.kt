/*
 * Reads, inserts and deletes stored addresses on Dispatchers.IO, each through a one-shot coroutine
 * object that catches its own exceptions.
 */
package app.data.access

import app.data.dao.AddressDao
import app.location.model.DataAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored addresses. */
class DataAddressRepository(val dao: AddressDao) {
    /**
     * Gives an empty DataResult when the DAO read throws.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) { FetchStoredAddressesCoroutine(this@DataAddressRepository).run() }

    suspend fun insert(address: DataAddress) = withContext(Dispatchers.IO) { InsertAddressCoroutine(this@DataAddressRepository, address).run() }

    suspend fun delete(address: DataAddress) = withContext(Dispatchers.IO) { DeleteAddressCoroutine(this@DataAddressRepository, address).run() }
}
