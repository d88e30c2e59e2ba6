package app.data.access

import app.location.model.DataMarkerGroup

class GroupInsertTask(
    private val repository: GroupRepository,
    private val group: DataMarkerGroup
) {
    /**
     * There is no dispatcher switch here, so the DAO insert runs in the caller's coroutine
     * context.
     */
    suspend fun execute(): TaskResult<Long> {
        return try {
            TaskResult(
                code = 2,
                id = repository.groupDao.insertMarkerGroup(group)
            )
        } catch (e: Exception) {
            e.message
            // Any exception yields TaskResult() with its default arguments.
            TaskResult()
        }
    }
}
