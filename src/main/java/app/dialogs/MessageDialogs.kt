package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.composeWith

object MessageDialogs {
    /**
     * A dialog with [icon], [title] and [text] ([emptyText] while that is empty); the button [confirmLabel] hands [text]
     * to [onConfirm], outside taps run [onDismiss].
     */
    @Suppress("UNCHECKED_CAST")
    fun MessageDialog(
        title: String, text: String, confirmLabel: String, emptyText: String, maxLines: Int, icon: (Composer, Int) -> Unit,
        onDismiss: () -> Unit, onConfirm: Function1<*, *>, containerColor: Long, tonalElevation: Int, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismiss,
            { TextButton({ (onConfirm as (Any?) -> Any?)(text) }) { Text(confirmLabel) } },
            icon = { icon(currentComposer, 0) },
            title = { Text(title) },
            text = { Text(text.ifEmpty { emptyText }) },
            containerColor = Color(containerColor.toULong()),
        )
    }
}
