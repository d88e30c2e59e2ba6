/*
 * Lays out a selectable list in a column, optionally followed by a helper action button. A spacer
 * comes before the list, and the isError flag sets both the list's padding and its backgroundColor
 * argument. When the helper is enabled and has both text and an action, a second spacer and a
 * TextActionButton with horizontal padding follow. Otherwise the column ends after the list.
 */
package app.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selectlist.SelectableList
import app.ui3.UiHelpers

class SupportingTextColumnLambda(private val isError: Boolean, private val items: List<*>?, private val colors: (Int) -> Unit?, private val text: String?, private val maxLines: Int, private val showHelper: Boolean, private val helperText: String?, private val helperAction: (() -> Unit?)?) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier) { this@SupportingTextColumnLambda.run {
            Spacer(
                modifier = androidx.compose.foundation.layout.c_2.c(
                    Modifier,
                    8f
                )
            )
            // On error, contentPadding is null and padding is left to SelectableList. Otherwise it
            // is 20dp at the start and end and 16dp at the top and bottom. isOverflow is always
            // true.
            SelectableList(
                items = this.items,
                colors = this.colors,
                text = this.text,
                contentPadding = if (this.isError) null else PaddingValues(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 16.dp
                ),
                maxLines = this.maxLines,
                backgroundColor = this.isError,
                isOverflow = true
            )
            // The helper button is only shown when it is enabled and has both a label and an action
            if (!this.showHelper || this.helperText == null || this.helperAction == null) {
                // Leaving the Column lambda early means the second spacer and the button are not
                // composed at all.
                return@Column
            }
            Spacer(
                modifier = androidx.compose.foundation.layout.c_2.c(
                    Modifier,
                    12f
                )
            )
            // helperText and helperAction are smart-cast to non-null here because of the null
            // check above.
            UiHelpers.TextActionButton(
                text = this.helperText,
                onClick = this.helperAction,
                modifier = Modifier.padding(horizontal = 24.dp)
                    .then(androidx.compose.foundation.layout.c_2.a)
            )
        } }
    }
}
