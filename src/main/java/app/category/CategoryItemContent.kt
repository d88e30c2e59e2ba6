/*
 * Serves as the item content of a lazy list: for each index it composes a ListItem naming
 * entries[index], shown selected when selected.value equals that index. A click writes the index
 * into selected, so clicking row 0 while 2 is chosen moves the selection to 0.
 */
package app.category

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.model.Category

/** The row of the category at the index; a click makes it the chosen one in [selected]. */
class CategoryItemContent(
    private val entries: List<Category>,
    private val context: Context,
    private val selected: MutableState<Int>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        ListItem({ Text(entries[index].name) }, Modifier.selectable(selected.value == index) { selected.value = index })
    }
}
