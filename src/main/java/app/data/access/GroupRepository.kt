/*
 * Reads, inserts, updates and deletes stored marker groups through task objects built on this
 * repository's groupDao.
 */
package app.data.access

import app.data.dao.MarkerGroupDao
import app.location.model.DataMarkerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored marker groups. */
class GroupRepository(val groupDao: MarkerGroupDao) {
    suspend fun getAll() = withContext(Dispatchers.IO) { GroupListTask(this@GroupRepository).execute() }

    suspend fun insert(group: DataMarkerGroup) = withContext(Dispatchers.IO) { GroupInsertTask(this@GroupRepository, group).execute() }

    /**
     * Update and delete get no Dispatchers.IO wrap, unlike getAll and insert; their tasks run in
     * the caller's context unless they switch.
     */
    suspend fun update(group: DataMarkerGroup) = UpdateGroupTask(this, group).execute()

    suspend fun delete(group: DataMarkerGroup) = GroupDeleteTask(this, group).execute()
}
