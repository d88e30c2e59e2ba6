/*
 * Lists every measure unit family from the repository's DAO with code 2; any exception yields
 * TaskResult(), with code 0 and null id.
 */
package app.data.access

class ListFamiliesTask(
    private val repository: MeasureUnitFamilyRepository
) {
    suspend fun execute(): TaskResult<List<app.location.model.MeasureUnitFamily>> {
        return try {
            TaskResult(
                code = 2,
                id = repository.dao.getAllMeasureUnitFamilies()
            )
        } catch (e: Exception) {
            e.message
            TaskResult()
        }
    }
}
