/*
 * Compiled-form Compose widgets for the app's lists and controls: a radio-button selector of
 * subscription offers, buttons, cards and icon rows. Each takes the composer and change flags
 * explicitly. Each either draws through composeWith or hands its arguments on to another row
 * implementation. SwitchRows forwards to rows.ValueRows, IconTextRows to rows.ActionRows, and the
 * ActionRows declared here draws its own row.
 */
package widgets

import androidx.compose.foundation.clickable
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
import com.android.billingclient.api.ProductDetails

object Widgets {
    /**
     * items must hold ProductDetails.SubscriptionOfferDetails entries, because any other element
     * fails the cast in its row. selected is an index into items, so a value such as -1 marks no
     * row. onSelect receives the tapped index boxed as Any?, and its result is ignored.
     */
    fun itemSelector(items: List<*>, selected: Int, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column(modifier ?: Modifier) {
                items.forEachIndexed { index, item ->
                    Row(Modifier.selectable(index == selected) { onSelect(index) }, verticalAlignment = Alignment.CenterVertically) {
                        // The radio's onClick is null because the row's selectable modifier
                        // already takes the tap, so the whole row is one touch target.
                        RadioButton(index == selected, null)
                        Text(Formatters.formatTitle(item as ProductDetails.SubscriptionOfferDetails))
                    }
                }
            }
        }

    /** A button that says [text]. */
    fun actionButton(
        text: String, onClick: () -> Any?, modifier: Modifier, disabled: Boolean, colors: Any?, shape: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeWith(composer) { Button({ onClick() }, modifier, !disabled) { Text(text) } }

    /**
     * Forwards to B_2.k with null as its second argument and a default mask of 2, and passes the
     * caller's change flags through unchanged.
     */
    fun titledAction(title: String, onBack: () -> Unit, actions: ComposableLambda, composer: Composer, changed: Int) =
        B_2.k(title, null, onBack, actions, composer, changed, 2)

    /** A card with the entry's name; a tap calls [onClick]. */
    fun entryCard(entry: DataItem, onClick: () -> Any?, actions: Any, composer: Composer, changed: Int) = composeWith(composer) {
        // Card's onClick makes the whole card the tap target, and the name sits 16 dp in from
        // every edge.
        Card({ onClick() }) { Text(entry.name, Modifier.padding(16.dp)) }
    }
}

/** A row with an icon, a label and a switch ([rows.ValueRows]). */
object SwitchRows {
    /**
     * Passes every argument through unchanged, including the change and default masks, so their
     * bits must mean what ValueRows.valueRow expects.
     */
    fun SwitchRow(
        icon: androidx.compose.ui.graphics.painter.Painter, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit,
        enabled: Boolean, color: Long, checkedColor: Long, composer: Composer, changed: Int, default: Int,
    ) = rows.ValueRows.valueRow(icon, label, checked, onCheckedChange, onClick, enabled, color, checkedColor, composer, changed, default)
}

/** A row with an icon, a text and a trailing icon button ([rows.ActionRows]), on the [theme.RowColors] when given. */
object IconTextRows {
    fun IconTextRow(
        text: String?, onClick: () -> Unit, modifier: Modifier?, icon: androidx.compose.ui.graphics.painter.Painter,
        trailingIcon: androidx.compose.ui.graphics.painter.Painter, onTrailingClick: () -> Unit, colors: theme.RowColors?,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        // Without colors, the row draws on whatever surface encloses it. With colors, a Surface
        // fills the container colour and sets LocalContentColor for what the row draws. A null
        // text is shown as an empty string.
        if (colors == null) rows.ActionRows.ActionRow(text.orEmpty(), onClick, modifier ?: Modifier, icon, trailingIcon, onTrailingClick)
        else androidx.compose.material3.Surface(color = colors.container, contentColor = colors.text) {
            rows.ActionRows.ActionRow(text.orEmpty(), onClick, modifier ?: Modifier, icon, trailingIcon, onTrailingClick)
        }
    }
}

/** A clickable row with an icon, a text and a [trailing] part. */
object ActionRows {
    /**
     * With enabled false, the row stays visible but ignores taps.
     */
    fun ActionRow(
        text: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, icon: androidx.compose.ui.graphics.painter.Painter,
        iconTint: Any?, textStyle: Any?, trailing: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        // clickable comes before padding, so the padded area belongs to the tap target and the
        // ripple.
        Row(
            modifier.clickable(enabled) { onClick() }.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, null)
            // weight(1f) gives the text the width left after the icon and the trailing part, which
            // pushes the trailing part to the end.
            Text(text, Modifier.padding(start = 16.dp).weight(1f))
            // The trailing lambda is called in compiled form with the current composer and 0
            // change flags.
            trailing.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
