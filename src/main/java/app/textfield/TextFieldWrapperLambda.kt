/*
 * Captures arguments for a dismissable dialog and forwards them to
 * MapComposeHelpers.DismissableDialog when invoked.
 */
package app.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.maputil.MapComposeHelpers

class TextFieldWrapperLambda(private val onValueChange: () -> Unit, private val modifier: Modifier?, private val textStyle: PaddingValues?, private val color: Long, private val alpha: Float, private val trailingContent: @Composable (() -> Unit)?) {
    @Composable
    operator fun invoke() {
        // onValueChange is passed as onDismiss, textStyle as height and trailingContent as
        // content. The remaining values keep their names.
        MapComposeHelpers.DismissableDialog(
            onDismiss = this.onValueChange,
            modifier = this.modifier,
            height = this.textStyle,
            color = this.color,
            alpha = this.alpha,
            content = this.trailingContent
        )
    }
}
