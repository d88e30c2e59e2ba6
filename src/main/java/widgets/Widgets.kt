package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.composeWith
import format.Formatters

object Widgets {
    /** One row a subscription offer, the one at [selected] chosen; a tap hands the row's index to [onSelect]. */
    fun itemSelector(items: List<*>, selected: Int, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column(modifier ?: Modifier) {
                items.forEachIndexed { index, item ->
                    Row(Modifier.selectable(index == selected) { onSelect(index) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(index == selected, null)
                        Text(Formatters.formatTitle(item as model.Record))
                    }
                }
            }
        }

    /** A button that says [text]. */
    fun actionButton(
        text: String, onClick: () -> Any?, modifier: Modifier, disabled: Boolean, colors: Any?, shape: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeWith(composer) { Button({ onClick() }, modifier, !disabled) { Text(text) } }
}
