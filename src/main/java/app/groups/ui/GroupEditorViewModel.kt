package app.groups.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.location.LocationRepository
import app.location.model.DataItem
import app.location.model.DataMarkerGroup
import app.location.model.GroupMode
import app.location.model.MapMarker

/** The group editor: the edited group, the markers and sub-groups it holds, and the open dialogs. */
class GroupEditorViewModel(val repository: LocationRepository) : ViewModel() {
    /** True while there are unsaved changes. */
    val isBusy = mutableStateOf(false)
    val isLoadingState = mutableStateOf(true)
    val isExitConfirmOpen = mutableStateOf(false)
    val isConfirmOpen = mutableStateOf(false)
    val isEditingName = mutableStateOf(false)
    val isSelectingIcon = mutableStateOf(false)
    val isEditingEmoji = mutableStateOf(false)

    val editedGroup = mutableStateOf<DataMarkerGroup?>(null)
    val selectedGroup get() = editedGroup
    var currentGroup: DataMarkerGroup? = null
    val mode = mutableStateOf(GroupMode.CUSTOM)

    val markers = mutableStateOf(emptyList<MapMarker>())
    val groups = mutableStateOf(emptyList<DataMarkerGroup>())
    var markerSnapshot = emptyList<MapMarker>()
    var groupSnapshot = emptyList<DataMarkerGroup>()

    /** The markers and groups whose membership the save writes: those picked and those let go. */
    val items = mutableStateOf(emptyList<DataItem>())
    var savedGroup: DataMarkerGroup? = null
    var savedItems = emptyList<Any?>()

    fun load(group: DataMarkerGroup) {
        GroupLoadCoroutine(this, group).invoke()
        savedGroup = group
        applyChanges()
        savedItems = items.value
    }

    /** Recomputes [items] from the picked contents and whether anything differs from the saved state. */
    fun applyChanges() {
        val id = editedGroup.value?.id ?: return
        val pickedMarkers = markers.value.map { it.id }
        val pickedGroups = groups.value.map { it.id }
        items.value = markers.value.mapNotNull { it.copy(groupId = id).toDataMarker() } +
            markerSnapshot.filter { it.id !in pickedMarkers }.mapNotNull { it.copy(groupId = null).toDataMarker() } +
            groups.value.map { it.copy(parentGroupId = id) } +
            groupSnapshot.filter { it.id !in pickedGroups }.map { it.copy(parentGroupId = null) }
        isBusy.value = editedGroup.value != savedGroup || pickedMarkers.toSet() != markerSnapshot.map { it.id }.toSet() ||
            pickedGroups.toSet() != groupSnapshot.map { it.id }.toSet()
    }

    /** Sets the group's enable switch; null flips it. */
    fun setDialogVisible(enabled: Boolean?) {
        val group = editedGroup.value ?: return
        editedGroup.value = group.copy(enable = enabled ?: !group.enable)
        applyChanges()
    }

    /** After a save: the stored contents are the picked ones. */
    fun refreshState() {
        markerSnapshot = markers.value
        groupSnapshot = groups.value
        applyChanges()
    }
}
