/*
 * Captures dialog arguments at construction and, when invoked from composition, passes them to
 * UiHelpers.AlertDialogWithTitle without changing them.
 */
package app.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.UiHelpers

class ActionTextFieldLambda(private val title: String, private val leadingIcon: (() -> Unit)?, private val modifier: Modifier?, private val textStyle: PaddingValues?, private val color: Long, private val alpha: Float, private val trailingIcon: @Composable (() -> Unit)?) {
    @Composable
    operator fun invoke() {
        // Arguments are matched by meaning rather than by name: leadingIcon becomes onDismiss,
        // textStyle becomes height and trailingIcon becomes the dialog content.
        UiHelpers.AlertDialogWithTitle(
            title = this.title,
            onDismiss = this.leadingIcon,
            modifier = this.modifier,
            height = this.textStyle,
            color = this.color,
            alpha = this.alpha,
            content = this.trailingIcon
        )
    }
}
