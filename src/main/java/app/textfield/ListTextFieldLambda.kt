/*
 * Holds ten values for a list dialog and hands them to UiHelpers.showListDialog each time it is
 * invoked inside a composable, with every parameter name matching.
 */
package app.textfield

import androidx.compose.runtime.Composable
import app.ui.util2.UiHelpers

class ListTextFieldLambda(private val label: String, private val leadingIcon: (() -> Unit)?, private val options: List<*>?, private val colors: (i: Int) -> Unit?, private val placeholder: String?, private val supportingText: String?, private val trailingIcon: (() -> Unit)?, private val enabled: Boolean, private val textColor: Long, private val elevation: Float) {
    @Composable
    operator fun invoke() {
        // Nothing is copied or checked here, so null options, placeholder, supportingText or
        // callbacks reach showListDialog exactly as given.
        UiHelpers.showListDialog(
            label = this.label,
            leadingIcon = this.leadingIcon,
            options = this.options,
            colors = this.colors,
            placeholder = this.placeholder,
            supportingText = this.supportingText,
            trailingIcon = this.trailingIcon,
            enabled = this.enabled,
            textColor = this.textColor,
            elevation = this.elevation
        )
    }
}
