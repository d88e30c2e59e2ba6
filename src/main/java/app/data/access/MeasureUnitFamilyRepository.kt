/*
 * Reads, inserts, updates and deletes stored measure-unit families through one-shot task objects
 * that share this repository's dao.
 */
package app.data.access

import app.data.dao.MeasureUnitFamilyDao
import app.location.model.MeasureUnitFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored measure unit families. */
class MeasureUnitFamilyRepository(val dao: MeasureUnitFamilyDao) {
    /**
     * Gives a TaskResult with code 2 and the list, or a default TaskResult on failure.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) { ListFamiliesTask(this@MeasureUnitFamilyRepository).execute() }

    /**
     * Gives a DataResult with the inserted row id; on failure the insert is rolled back and the
     * result is empty.
     */
    suspend fun insert(family: MeasureUnitFamily) = withContext(Dispatchers.IO) { InsertFamilyCoroutine(this@MeasureUnitFamilyRepository, family).run() }

    suspend fun update(family: MeasureUnitFamily) = withContext(Dispatchers.IO) { UpdateFamilyCoroutine(this@MeasureUnitFamilyRepository, family).run() }

    /**
     * Needs no wrap, since DeleteFamilyTask moves to Dispatchers.IO itself and swallows
     * exceptions.
     */
    suspend fun delete(family: MeasureUnitFamily) = DeleteFamilyTask(this, family).execute()
}
