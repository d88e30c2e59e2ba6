/*
 * Stores the edited group through repository.saveGroup and then calls onComplete, which runs only
 * after saveGroup returns and not at all if it throws.
 */
package app.groups.ui

import app.location.model.DataMarkerGroup
import kotlinx.coroutines.CoroutineScope

class SaveSettingsCoroutine(
    private val viewModel: GroupEditorViewModel,
    onComplete: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    private val onComplete: () -> Any? = onComplete

    override suspend fun invoke(scope: CoroutineScope) {
        val group = viewModel.editedGroup.value!! as DataMarkerGroup
        viewModel.repository.saveGroup(group)
        onComplete.invoke()
    }
}
