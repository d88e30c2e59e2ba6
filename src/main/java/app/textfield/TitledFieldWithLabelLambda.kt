/*
 * Stores all ten arguments of TitledTextField and calls it with them when invoked as a composable.
 */
package app.textfield

import androidx.compose.runtime.Composable

class TitledFieldWithLabelLambda(private val title: String, private val defaultValue: String, private val actionLabel: String, private val helperText: String?, private val maxLines: Int, private val trailingContent: @Composable (() -> Unit)?, private val onClick: () -> Unit, private val colors: (Int) -> Unit, private val textColor: Long, private val alpha: Float) {
    @Composable
    operator fun invoke() {
        // Every parameter is passed explicitly, so TitledTextField's defaults (maxLines 7, empty
        // helperText, alpha 3f, null trailingContent) never apply through this class.
        TitledTextField(
            title = this.title,
            defaultValue = this.defaultValue,
            actionLabel = this.actionLabel,
            helperText = this.helperText,
            maxLines = this.maxLines,
            trailingContent = this.trailingContent,
            onClick = this.onClick,
            colors = this.colors,
            textColor = this.textColor,
            alpha = this.alpha
        )
    }
}
