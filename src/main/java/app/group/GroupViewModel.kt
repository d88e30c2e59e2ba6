package app.group

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.location.LocationRepository
import kotlinx.coroutines.CoroutineScope

/** The group picker and the rename dialog: which shows, and the group picked. */
class GroupViewModel(val repository: LocationRepository) : ViewModel() {
    val pickerVisible = mutableStateOf(false)
    val renameVisible = mutableStateOf(false)
    val selectedId = mutableStateOf<Long?>(null)

    fun select(id: Long) {
        selectedId.value = id
    }
}

/** Gives the picked group the name [title]. */
class RenameJob(private val viewModel: GroupViewModel, private val title: String, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = viewModel.repository.invites.value.find { it.id == viewModel.selectedId.value } ?: return
        viewModel.repository.updateInvite(group.copy(name = title))
    }
}
