/*
 * Stores twelve arguments for a choice dialog and passes them into UiHelpers.choiceDialog whenever
 * the instance is invoked as a composable.
 */
package app.textfield

import androidx.compose.runtime.Composable
import app.ui.util2.UiHelpers

class OutlinedFieldLambda(private val title: String, private val leadingIcon: (() -> Unit)?, private val items: List<*>, private val colors: (Int) -> Unit, private val singleLine: Boolean, private val prefix: String, private val suffix: String, private val keyboardType: Int, private val trailingIcon: (() -> Unit)?, private val enabled: Boolean, private val textColor: Long, private val alpha: Float) {
    @Composable
    operator fun invoke() {
        // Each field maps to the parameter of the same name. Unlike ListTextFieldLambda, items and
        // colors are non-null here, so choiceDialog always receives a list and a callback.
        UiHelpers.choiceDialog(
            title = this.title,
            leadingIcon = this.leadingIcon,
            items = this.items,
            colors = this.colors,
            singleLine = this.singleLine,
            prefix = this.prefix,
            suffix = this.suffix,
            keyboardType = this.keyboardType,
            trailingIcon = this.trailingIcon,
            enabled = this.enabled,
            textColor = this.textColor,
            alpha = this.alpha
        )
    }
}
