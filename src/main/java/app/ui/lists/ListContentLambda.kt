package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui.home.LazyItemLambda
import app.ui.home.LazyItemsLambda

/** The lists of the three scaffold bodies (app.ui.home.ScreenScaffoldLambda), chosen by id. */
class ListContentLambda(val id: Int, val items: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (id) {
            // The first image checked, a divider, then the other images.
            7 -> {
                scope.item { LazyItemLambda(0, items).invoke(this, currentComposer, 0) }
                scope.item { LazyItemLambda(1, items).invoke(this, currentComposer, 0) }
                scope.items(items.size - 1) { LazyItemsLambda(0, items).invoke(this, it, currentComposer, 0) }
            }
            // Title and text rows.
            8 -> scope.items(items.size) { LazyItemsLambda(1, items).invoke(this, it, currentComposer, 0) }
            else -> scope.items(items.size) { LazyItemsLambda(2, items).invoke(this, it, currentComposer, 0) }
        }
    }
}
