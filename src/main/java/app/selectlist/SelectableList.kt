package app.selectlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * The rows of a choice dialog: each item (a text, or a pair whose second part is the text) in a row that hands its
 * index to [colors]; the row showing [text] is the chosen one. [backgroundColor] sets the rows on the surface variant.
 */
@Composable
fun SelectableList(
    items: List<*>?, colors: (Int) -> Unit?, text: String?, contentPadding: PaddingValues?, maxLines: Int, backgroundColor: Boolean,
    isOverflow: Boolean,
) = Column {
    items.orEmpty().forEachIndexed { index, item ->
        val label = (item as? Pair<*, *>)?.second?.toString() ?: item.toString()
        Text(
            label,
            Modifier.fillMaxWidth().background(if (backgroundColor) MaterialTheme.colorScheme.surfaceVariant else Color.Unspecified)
                .clickable { colors(index) }.padding(contentPadding ?: PaddingValues()),
            fontWeight = if (label == text) FontWeight.Bold else null,
            overflow = if (isOverflow) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = maxLines,
        )
    }
}
