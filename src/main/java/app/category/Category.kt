package app.category

import app.location.model.FontFamilyInfo
import app.units.UnitEditViewModel

/** The unit list's view model: the families and their units. */
typealias CategoryViewModel = UnitEditViewModel

/** The family header's button: kind 0 asks for the family's new name. */
class CategoryActionLambda(
    private val category: FontFamilyInfo, private val viewModel: CategoryViewModel, private val context: android.content.Context,
    private val name: String, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.renaming.value = category
    }
}
