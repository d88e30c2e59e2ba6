package app.data.access

class MarkerListTask(
    private val repository: DataMarkerRepository
) {
    suspend fun execute(): TaskResult<List<app.location.model.DataMarker>> {
        return try {
            // Passes 2 and the DAO's marker list as the first two constructor arguments, and
            // exceptions fall back to TaskResult().
            TaskResult(2, repository.markerDao.listMarkers())
        } catch (e: Exception) {
            e.message
            TaskResult()
        }
    }
}
