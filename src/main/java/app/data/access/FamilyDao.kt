package app.data.access

import app.data.dao.MeasureUnitFamilyDao
import app.location.model.MeasureUnitFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored measure unit families. */
class FamilyDao(val dao: MeasureUnitFamilyDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { GroupAllTask(this@FamilyDao).execute() }

    suspend fun insert(family: MeasureUnitFamily) = withContext(Dispatchers.IO) { InsertRecordIdCoroutine(this@FamilyDao, family).run() }

    suspend fun update(family: MeasureUnitFamily) = withContext(Dispatchers.IO) { UpdateItemCoroutine(this@FamilyDao, family).run() }

    suspend fun delete(family: MeasureUnitFamily) = GroupDeleteTaskThird(this, family).execute()
}
