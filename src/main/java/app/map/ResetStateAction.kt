/*
 * Performs one fixed state change on the view model when invoked, chosen by the action code given
 * at construction. Codes 1 and 2 both hide the dialog, and codes 4 and 6 turn the found flag off
 * and on.
 */
package app.map

class ResetStateAction(
    private val viewModel: MapViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.searchQuery.value = null
                viewModel.sheetVisible.value = false
            }
            1 -> {
                viewModel.dialogVisibleState.value = false
            }
            2 -> {
                viewModel.dialogVisibleState.value = false
            }
            3 -> {
                viewModel.refreshingState.value = false
            }
            4 -> {
                viewModel.foundState.value = false
            }
            5 -> {
                viewModel.selectedLocationState.value = null
            }
            6 -> {
                viewModel.foundState.value = true
            }
            else -> {
                // Any other code turns refreshing on.
                viewModel.refreshingState.value = true
            }
        }
    }
}
