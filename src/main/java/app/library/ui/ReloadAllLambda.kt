package app.library.ui

import kotlinx.coroutines.CoroutineScope

/** Saves the listed rows in their new order, markers then groups, and lists them as saved. */
class ReloadAllLambda(val viewModel: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val groups = viewModel.groups.value
        reloadAllSuspend(viewModel)
        for (group in groups) viewModel.locationRepository.updateInvite(group)
        viewModel.refresh()
    }
}
