/*
 * Loads a group into the editor. The group becomes both the current and the edited group, and the
 * marker and subgroup lists are filled from the repository by matching ids. Copies of both lists
 * are then kept as snapshots.
 */
package app.groups.ui

import app.location.model.DataMarkerGroup
import app.location.model.MapMarker

class GroupLoadCoroutine(
    private val viewModel: GroupEditorViewModel,
    private val group: DataMarkerGroup
) {
    fun invoke() {
        val viewModel = viewModel
        val self = group
        viewModel.currentGroup = self
        viewModel.editedGroup.value = self
        val repository = viewModel.repository
        val targetGroupId = self.id
        // Keep only the markers and subgroups that belong to this group
        val listValue = (repository.circleList.value as Iterable<MapMarker>).filter {
            // The match is by plain equality. For example, a group id of 5 keeps only markers
            // whose groupId is 5.
            it.groupId == targetGroupId
        }
        val capturedValue = listValue.toList()
        viewModel.markers.value = (capturedValue)
        val inviteListValue = (repository.inviteList.value as Iterable<DataMarkerGroup>).filter {
            it.parentGroupId == targetGroupId
        }
        val fullList = inviteListValue.toList()
        viewModel.groups.value = (fullList)
        // toList makes new lists, so later reassignments of markers or groups leave these
        // snapshots as they were at load time.
        viewModel.markerSnapshot = viewModel.markers.value.toList()
        viewModel.groupSnapshot = viewModel.groups.value.toList()
    }
}
