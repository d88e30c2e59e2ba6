package app.category

import app.location.model.UnitFamily
import app.units.UnitEditViewModel

/** The unit list's view model: the families and their units. */
typealias CategoryViewModel = UnitEditViewModel

/** The family header's button: kind 0 opens the dialog that names the family again. */
class CategoryActionLambda(
    private val category: UnitFamily, private val viewModel: CategoryViewModel, private val context: android.content.Context,
    private val name: String, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.primaryDialogFamily.value = category
        viewModel.primaryDialogVisible.value = true
    }
}
