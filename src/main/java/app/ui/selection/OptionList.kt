/*
 * Draws a titled column of options, each a clickable text that reports its item through onSelect.
 */
package app.ui.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith

/** [label] over the [items], each a row that hands its item to [onSelect]. */
fun OptionList(label: String, items: List<*>, onSelect: (Any?) -> Unit, modifier: Modifier, itemModifier: Modifier, composer: Composer, changed: Int) =
    composeWith(composer) {
        // modifier styles the whole column. itemModifier is shared by every option, and each
        // option appends its own click handler to it.
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.titleSmall)
            // Every item is composed at once, in list order, and each shows its toString.
            items.forEach { item -> Text(item.toString(), itemModifier.clickable { onSelect(item) }) }
        }
    }
