package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.DataItem

/** The row of the entry at the index of [list] ([kind] 0); a click hands the entry to [onClick]. */
class ListComposables(private val kind: Int, private val list: List<*>, private val onClick: A4.G_2) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val entry = list[index]
        ListItem({ Text((entry as? DataItem)?.name ?: entry.toString()) }, Modifier.clickable { onClick(entry) })
    }
}
