/*
 * Wraps Compose UI's Dialog so a caller holding only a Composer and a ComposableLambda can show
 * one. The lambda becomes the dialog's content through lambdas.content.
 */
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.composeWith
import lambdas.content

object Dialogs {
    /** Compose UI's Dialog from compiled code. */
    fun dialog(onDismiss: () -> Unit, options: DialogProperties, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { Dialog(onDismiss, options) { content.content() } }
}
