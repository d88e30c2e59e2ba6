package app.data.access

import app.location.model.MeasureUnitFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFamilyTask(
    private val repository: MeasureUnitFamilyRepository,
    private val family: MeasureUnitFamily
) {
    /**
     * Deletes the family through measureUnitFamilyDao on Dispatchers.IO; a caught Exception is not
     * rethrown to the caller.
     */
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            try {
                repository.dao.deleteFamily(family)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
