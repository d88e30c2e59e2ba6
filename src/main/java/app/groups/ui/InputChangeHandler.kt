/*
 * Callable that applies one editor input to the selected group, picked by an event code. The input
 * can be a new name, an icon menu choice, a new emoji or a dialog visibility flag. Every edit
 * copies selectedGroup into editedGroup with one field changed and then calls applyChanges. Each
 * branch casts p1 to its expected type and fails on any other type.
 */
package app.groups.ui

class InputChangeHandler(
    private val viewModel: GroupEditorViewModel,
    private val event: Int
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?
    ) {
        when(event) {
             0 -> {
                var value = p1 as String
                viewModel.isEditingName.value = false
                // Surrounding spaces are dropped, so "  Home " is stored as "Home".
                val trimmedName = value.trim().toString()
                val group = viewModel.selectedGroup.value!!
                viewModel.editedGroup.value = group.copy(
                    name = trimmedName
                )
                viewModel.applyChanges()
            }
             1 -> {
                val value = p1 as Int
                viewModel.isSelectingIcon.value = false
                // Choice 0 opens the emoji editor and choice 1 clears the emoji. Any other value
                // only closes the icon chooser.
                if (value == 0) {
                    viewModel.isEditingEmoji.value = true
                } else if (value == 1) {
                    val group = viewModel.selectedGroup.value!!
                    viewModel.editedGroup.value = group.copy(
                        emoji = ""
                    )
                    viewModel.applyChanges()
                }
            }
             2 -> {
                var p1 = p1 as String
                val group = viewModel.selectedGroup.value!!
                viewModel.editedGroup.value = group.copy(
                    emoji = p1
                )
                viewModel.applyChanges()
                // The emoji editor is closed only after the new emoji has been applied.
                viewModel.isEditingEmoji.value = false
            }
            else -> {
                // Every event code above 2 lands here and expects a Boolean.
                val current = p1 as Boolean
                viewModel.setDialogVisible(current)
            }
        }
    }
}
