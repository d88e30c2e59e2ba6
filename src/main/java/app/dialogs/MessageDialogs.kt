package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.composeWith

object MessageDialogs {
    /** A dialog with [icon], [title] and [text]; confirm hands [text] to [onConfirm], dismiss runs [onDismiss]. */
    @Suppress("UNCHECKED_CAST")
    fun MessageDialog(
        title: String, text: String, confirmLabel: String, dismissLabel: String, maxLines: Int, icon: (Composer, Int) -> Unit,
        onDismiss: () -> Unit, onConfirm: Function1<*, *>, containerColor: Long, tonalElevation: Int, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismiss,
            { TextButton({ (onConfirm as (Any?) -> Any?)(text) }) { Text(confirmLabel) } },
            dismissButton = { TextButton(onDismiss) { Text(dismissLabel) } },
            icon = { icon(currentComposer, 0) },
            title = { Text(title) },
            text = if (text.isEmpty()) null else ({ Text(text) }),
            containerColor = Color(containerColor.toULong()),
        )
    }
}
