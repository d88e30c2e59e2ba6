package app.data.access

import app.data.dao.AddressDao
import app.location.model.DataAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored addresses. */
class ZoneDao(val dao: AddressDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { FetchAllItemsCoroutine(this@ZoneDao).run() }

    suspend fun insert(address: DataAddress) = withContext(Dispatchers.IO) { FetchNameCoroutine(this@ZoneDao, address).run() }

    suspend fun delete(address: DataAddress) = withContext(Dispatchers.IO) { UpdateEntryCoroutine(this@ZoneDao, address).run() }
}
