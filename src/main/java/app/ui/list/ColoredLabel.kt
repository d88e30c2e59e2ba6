/*
 * Two list visuals. ColoredLabel draws label-styled text on a rounded patch of colour. ItemList
 * lays out a column with one row per item, each row holding clickable text and a delete button.
 * ItemList keeps no state and hands every tap, long press or delete back to the caller, passing
 * the item itself.
 */
package app.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import app.compose.composeWith
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [text] on a rounded patch of [color]. */
@Composable
fun ColoredLabel(text: String, color: Color, modifier: Modifier = Modifier) =
    Text(text, modifier.background(color, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelMedium)

/** The [items], each a row: a tap hands it to [onClick], a long press to [onLongClick], its button to [onDelete]. */
@OptIn(ExperimentalFoundationApi::class)
fun ItemList(
    items: List<*>, onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit, onDelete: (Any?) -> Unit, modifier: Modifier,
    composer: Composer, changed: Int,
) = composeWith(composer) {
    // The caller's modifier applies only to the column; the rows get none.
    Column(modifier) {
        // Rows follow the list's order. An empty list gives an empty column, and equal items give
        // separate rows that hand back equal values.
        items.forEach { item ->
            Row {
                // The text comes from toString, so a null item reads "null". weight(1f) gives the
                // text the width the button leaves, and both tap and long press act on that whole
                // area.
                Text(item.toString(), Modifier.weight(1f).combinedClickable(onLongClick = { onLongClick(item) }) { onClick(item) })
                // The delete button is outside the text's click area, so pressing it triggers only
                // onDelete.
                IconButton({ onDelete(item) }) { Icon(Icons.Filled.Delete, null) }
            }
        }
    }
}
