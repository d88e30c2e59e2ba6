@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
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
