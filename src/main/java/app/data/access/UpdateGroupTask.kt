/*
 * Updates one DataMarkerGroup through groupDao on Dispatchers.IO, so the DAO call runs off the
 * caller's thread. The block's true or exception message is discarded, and execute returns Unit.
 */
package app.data.access

import app.location.model.DataMarkerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateGroupTask(
    private val repository: GroupRepository,
    private val group: DataMarkerGroup
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            try {
                repository.groupDao.updateMarkerGroup(group)
                true
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
