/*
 * Styled list rows. RowPosition decides which corners of a row are rounded. Rows.TitleRow draws a
 * title over a subtitle on a surface shaped by that position. SelectableRowsLambda renders one
 * lazy-list item with click, edit and delete actions, handing the untyped item back to each
 * callback unchanged.
 */
package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/** Where a row stands in its group: the first and the last round their outer corners. */
enum class RowPosition { FIRST, OTHER, LAST }

object Rows {
    /** A row of [title] over [subtitle]. */
    fun TitleRow(title: String, subtitle: String, position: RowPosition, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) {
            // FIRST rounds the two top corners and LAST the two bottom ones, 12 dp each, so
            // stacked rows read as one card. No value rounds all four corners, so a group of a
            // single row has only one end rounded.
            val shape = when (position) {
                RowPosition.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                RowPosition.LAST -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                RowPosition.OTHER -> RectangleShape
            }
            // A null modifier falls back to a plain Modifier. fillMaxWidth is appended to whatever
            // the caller passes, so the row always spans the full width.
            Surface((modifier ?: Modifier).fillMaxWidth(), shape, MaterialTheme.colorScheme.surfaceVariant) {
                // 16 dp of inner padding keeps both texts clear of the rounded edges.
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
}

/** A list row of items[index]: a click runs [onClick]; its two buttons run [onEdit] and [onDelete] with the item. */
class SelectableRowsLambda(
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
    private val onEdit: (Any?) -> Any?,
    private val onDelete: (Any?) -> Any?,
    private val kind: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range index throws before anything is drawn.
        val item = items[index]
        // The headline shows the item's toString. Clicking anywhere on the row calls onClick,
        // while the two trailing buttons handle their own taps.
        ListItem(
            { Text(item.toString()) },
            Modifier.clickable { onClick(item) },
            trailingContent = {
                Row {
                    // The values the callbacks return are ignored; only their side effects count.
                    IconButton({ onEdit(item) }) {
                        Icon(Icons.Default.Edit, null)
                    }
                    IconButton({ onDelete(item) }) {
                        Icon(Icons.Default.Delete, null)
                    }
                }
            },
        )
    }
}
