package app.data.access

import app.data.dao.MeasureUnitDao
import app.location.model.CustomMeasureUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored measure units. */
class MemberDao(val dao: MeasureUnitDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { FetchAllCoroutine(this@MemberDao).run() }

    suspend fun insert(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { InsertItemIdCoroutine(this@MemberDao, unit).run() }

    suspend fun update(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { UpdateRecordCoroutine(this@MemberDao, unit).run() }

    suspend fun delete(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { UpsertCoroutine(this@MemberDao, unit).run() }
}
