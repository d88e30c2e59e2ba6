package app.data.access

class GroupAllTask(
    private val repository: FamilyDao
) {
    /**
     * All measure unit families go into id; any Exception yields TaskResult().
     */
    suspend fun execute(): TaskResult {
        return try {
            TaskResult(
                code = 2,
                id = repository.measureUnitFamilyDao.getAllMeasureUnitFamilies()
            )
        } catch (e: Exception) {
            e.message
            TaskResult()
        }
    }
}
