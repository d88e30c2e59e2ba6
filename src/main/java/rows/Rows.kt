/*
 * Two kinds of list row for Material 3 screens: an action row with a leading icon, a text and a
 * trailing icon button, and a value row with an icon, a label and a switch. Each object pairs a
 * composable with an entry point that takes the composer, changed flags and a defaults mask, and
 * runs the composable through composeWith. Parameters that the composable lacks, such as the
 * colours, are dropped, and a null modifier becomes the empty Modifier.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/** A row with an icon and a text, and a trailing icon button. */
object ActionRows {
    /** [ActionRow]; the calls leave the modifier and the colours at their defaults. */
    fun actionRow(
        text: String, onClick: () -> Unit, modifier: Modifier?, icon: Painter, trailingIcon: Painter, onTrailingClick: () -> Unit,
        colors: Any?, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) { ActionRow(text, onClick, modifier ?: Modifier, icon, trailingIcon, onTrailingClick) }

    /**
     * A tap anywhere on the row runs onClick. The trailing IconButton handles its own taps, so
     * those run only onTrailingClick.
     */
    @Composable
    fun ActionRow(text: String, onClick: () -> Unit, modifier: Modifier, icon: Painter, trailingIcon: Painter, onTrailingClick: () -> Unit) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 24.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
            Arrangement.spacedBy(16.dp),
            Alignment.CenterVertically,
        ) {
            Icon(icon, null)
            // weight(1f) gives the text the width left after the icons and spacing, which pushes
            // the trailing button to the row's end.
            Text(text, Modifier.weight(1f))
            IconButton(onTrailingClick) { Icon(trailingIcon, null) }
        }
    }
}

/** A row with an icon, a label and a switch. */
object ValueRows {
    /** [ValueRow]; the calls leave the last three parameters at their defaults. */
    fun valueRow(
        icon: Painter, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit, highlighted: Boolean,
        color: Long, checkedColor: Long, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) { ValueRow(icon, label, checked, onCheckedChange, onClick) }

    @Composable
    fun ValueRow(icon: Painter, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) {
        // Padding is 24 dp on each side and 8 dp above and below, where ActionRow uses 24 dp at
        // the start, 12 dp at the end and 4 dp vertically.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 8.dp),
            Arrangement.spacedBy(16.dp),
            Alignment.CenterVertically,
        ) {
            Icon(icon, null)
            Text(label, Modifier.weight(1f))
            // The switch reports its own toggles through onCheckedChange. A tap elsewhere on the
            // row runs onClick instead.
            Switch(checked, onCheckedChange)
        }
    }
}
