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
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import app.location.model.DataItem
import com.google.android.gms.internal.play_billing.B_2

object Widgets {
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

    fun titledAction(title: String, onBack: () -> Unit, actions: ComposableLambda, composer: Composer, changed: Int) =
        B_2.k(title, null, onBack, actions, composer, changed, 2)

    /** A card with the entry's name; a tap calls [onClick]. */
    fun entryCard(entry: DataItem, onClick: () -> Any?, actions: Any, composer: Composer, changed: Int) = composeWith(composer) {
        Card({ onClick() }) { Text(entry.name, Modifier.padding(16.dp)) }
    }
}
