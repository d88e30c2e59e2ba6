@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.stringResource
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import com.telvano.mapcircleapp.R
import vectors.RangeList

object UiHelpers {
    /** The position in [ranges] of the range that holds [index]. */
    @JvmStatic
    fun binarySearchIndex(index: Int, ranges: RangeList): Int {
        var left = 0
        var right = ranges.size - 1
        while (left < right) {
            val middle = left + (right - left) / 2
            val start = ranges.entries[middle]!!.startIndex
            if (start == index) return middle
            if (start < index) {
                left = middle + 1
                if (index < ranges.entries[left]!!.startIndex) return middle
            } else {
                right = middle - 1
            }
        }
        return left
    }

    /** The group's label, with a button that runs [onAction] and one that closes. */
    @Composable
    fun ProductStatusScreen(group: DataMarkerGroup, onAction: () -> Unit, onClose: () -> Unit) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onAction) { Text(stringResource(R.string.group_edit)) } },
            dismissButton = { TextButton(onClose) { Text(stringResource(R.string.group_cancel)) } },
            title = { Text(group.formatLabel()) },
        )
    }

    /**
     * A marker's row: emoji and name, a tap running [onClick], and a switch handing [onChange] the marker turned on or
     * off, which only works while [enabled] (its group is on).
     */
    @Composable
    fun MarkerItem(marker: MapMarker, modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, onChange: (MapMarker) -> Unit) {
        ListItem(
            headlineContent = { Text(marker.name) },
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            leadingContent = { Text(marker.emoji) },
            trailingContent = { Switch(marker.active, { onChange(marker.copy(active = it)) }, enabled = enabled) },
        )
    }

    /** The app's dialog shell: [title] over [content], in [color] (packed) at tonal elevation [alpha] dp. */
    @Composable
    fun AlertDialogWithTitle(
        title: String, onDismiss: (() -> Unit)?, modifier: Modifier? = null, height: PaddingValues? = null, color: Long, alpha: Float,
        content: @Composable (() -> Unit)?,
    ) = Dialog({ onDismiss?.invoke() }) {
        Surface(modifier ?: Modifier, RoundedCornerShape(28.dp), Color(color.toULong()), tonalElevation = alpha.dp) {
            Column(Modifier.padding(height ?: PaddingValues(vertical = 24.dp))) {
                Text(title, Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.headlineSmall)
                content?.invoke()
            }
        }
    }

    /** A dialog's text button. */
    @Composable
    fun TextActionButton(text: String, onClick: () -> Unit?, modifier: Modifier) = TextButton({ onClick() }, modifier) { Text(text) }
}
