package app.action

import app.category.CategoryViewModel
import app.location.model.FontFamilyInfo

/** A family's menu choice (kind 25): 0 asks for its new name, any other deletes it. */
class MenuSelectLambda(private val kind: Int, private val viewModel: CategoryViewModel, private val category: FontFamilyInfo) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0) viewModel.renaming.value = category else viewModel.deleteFamily(category)
    }
}
