package app.data.access

class GroupListTask(
    private val repository: GroupRepository
) {
    /**
     * The DAO's group list is carried in id; failures give TaskResult().
     */
    suspend fun execute(): TaskResult<List<app.location.model.DataMarkerGroup>> {
        return try {
            TaskResult(
                code = 2,
                id = repository.groupDao.listGroups()
            )
        } catch (e: Exception) {
            e.message
            TaskResult()
        }
    }
}
