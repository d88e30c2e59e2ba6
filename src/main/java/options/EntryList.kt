/*
 * Draws a place's circles as Material 3 list items in a Column, one item per entry in list order.
 * Each item's text is the circle's distance followed by its unit symbol. All three callbacks
 * receive the FullDataCircle itself, not an index or id.
 */
package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.FullDataCircle

object EntryList {
    /** A place's circles, each a row: a click runs [onOpen], its buttons [onEdit] and [onDelete]. */
    fun show(
        entries: List<FullDataCircle>, onOpen: (Any?) -> Unit, onEdit: (Any?) -> Unit, onDelete: (Any?) -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // A null modifier falls back to the plain Modifier.
        Column(modifier ?: Modifier) {
            // Items carry no keys. An empty list gives an empty Column.
            entries.forEach { entry ->
                ListItem(
                    { Text("${entry.distance} ${entry.unit.symbol}") }, Modifier.clickable { onOpen(entry) },
                    trailingContent = {
                        Row {
                            // The icon buttons handle their own clicks, so pressing edit or delete
                            // does not also run the row's onOpen. The icons have null content
                            // descriptions.
                            IconButton({ onEdit(entry) }) { Icon(Icons.Filled.Edit, null) }
                            IconButton({ onDelete(entry) }) { Icon(Icons.Filled.Delete, null) }
                        }
                    },
                )
            }
        }
    }
}
