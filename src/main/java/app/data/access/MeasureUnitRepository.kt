/*
 * Gives suspend access to stored measure units. Each call moves to Dispatchers.IO and runs a
 * one-shot task object built with this repository, and that task reaches the dao through the
 * repository.
 */
package app.data.access

import app.data.dao.MeasureUnitDao
import app.location.model.CustomMeasureUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored measure units. */
class MeasureUnitRepository(val dao: MeasureUnitDao) {
    /**
     * Returns whatever FetchUnitsCoroutine.run returns, computed on an IO thread.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) { FetchUnitsCoroutine(this@MeasureUnitRepository).run() }

    suspend fun insert(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { InsertUnitCoroutine(this@MeasureUnitRepository, unit).run() }

    suspend fun update(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { UpdateUnitCoroutine(this@MeasureUnitRepository, unit).run() }

    suspend fun delete(unit: CustomMeasureUnit) = withContext(Dispatchers.IO) { DeleteUnitCoroutine(this@MeasureUnitRepository, unit).run() }
}
