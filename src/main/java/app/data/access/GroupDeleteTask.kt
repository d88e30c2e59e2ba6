package app.data.access

import app.location.model.DataMarkerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupDeleteTask(
    private val repository: GroupRepository,
    private val group: DataMarkerGroup
) {
    suspend fun execute() {
        // The DAO delete runs on Dispatchers.IO, and any exception is caught here, so execute
        // returns Unit whether or not the delete succeeded.
        withContext(Dispatchers.IO) {
            try {
                repository.groupDao.deleteMarkerGroup(group)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
