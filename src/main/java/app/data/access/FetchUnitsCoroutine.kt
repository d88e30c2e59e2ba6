/*
 * Loads all custom measure units through the repository's DAO and wraps the list with code 2; any
 * exception instead yields DataResult(), whose code is 0 and data null.
 */
package app.data.access

import app.data.result.DataResult

class FetchUnitsCoroutine(private val repository: MeasureUnitRepository) {
    suspend fun run(): DataResult<List<app.location.model.CustomMeasureUnit>> {
        return try {
            val list = repository.dao.getAllMeasureUnits()
            DataResult(2, list)
        } catch (e: Exception) {
            e.message
            DataResult()
        }
    }
}
