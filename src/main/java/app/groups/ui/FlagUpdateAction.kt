/*
 * Callable that sets one of the view model's dialog or editing flags, picked by an action code.
 * Codes 0 to 6 close a dialog or editor. Codes 7 to 10 and any code above 11 open one. Code 11
 * passes null to setDialogVisible.
 */
package app.groups.ui

class FlagUpdateAction(
    private val viewModel: GroupEditorViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when(action) {
             0 -> {
                viewModel.isConfirmOpen.value = false
            }
             1 -> {
                viewModel.isConfirmOpen.value = false
            }
             2 -> {
                viewModel.isEditingName.value = false
            }
             3 -> {
                viewModel.isExitConfirmOpen.value = false
            }
             4 -> {
                viewModel.isSelectingIcon.value = false
            }
             5 -> {
                viewModel.isEditingEmoji.value = false
            }
             6 -> {
                viewModel.isEditingEmoji.value = false
            }
             7 -> {
                viewModel.isConfirmOpen.value = true
            }
             8 -> {
                // The !! throws NullPointerException if no group is selected when code 8 runs.
                val group = viewModel.selectedGroup.value!!
                // A group with no emoji goes straight to the emoji editor. A group that has an
                // emoji opens the icon chooser instead, where the emoji can be changed or removed.
                if (group.emoji.isEmpty()) {
                    viewModel.isEditingEmoji.value = true
                } else {
                    viewModel.isSelectingIcon.value = true
                }
            }
             9 -> {
                viewModel.isEditingName.value = true
            }
             10 -> {
                viewModel.isEditingName.value = true
            }
             11 -> {
                viewModel.setDialogVisible(null)
            }
            else -> {
                // Any code above 11 ends up here and opens the exit confirmation.
                viewModel.isExitConfirmOpen.value = true
            }
        }
    }
}
