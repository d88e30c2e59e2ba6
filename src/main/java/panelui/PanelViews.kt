/*
 * Shows a marker group's label and one radio button per page. panelContent takes the arguments in
 * compiled-call form, packs the three PanelActions into a list, replaces a null modifier with
 * Modifier, and hands everything to PanelContent to draw.
 */
package panelui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.DataMarkerGroup
import panel.PanelAction

object PanelViews {
    @Suppress("UNCHECKED_CAST")
    fun panelContent(
        group: DataMarkerGroup, onSelect: Function1<*, *>, first: PanelAction, second: PanelAction, third: PanelAction, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = composeWith(composer) { PanelContent(group, onSelect as (Any?) -> Any?, listOf(first, second, third), modifier ?: Modifier) }

    /** The group's label, which hands the group to [onSelect], and a button a page. */
    @Composable
    fun PanelContent(group: DataMarkerGroup, onSelect: (Any?) -> Any?, pages: List<PanelAction>, modifier: Modifier) {
        Column(modifier) {
            // Clicking the label passes the group to onSelect, and onSelect's return value is
            // ignored.
            Text(group.formatLabel(), Modifier.clickable { onSelect(group) })
            // Each PanelAction serves as both the selection test and the click handler. A button
            // is on when its state's page equals its index, and clicking it sets that page.
            Row { pages.forEach { RadioButton(it.isSelected, it) } }
        }
    }
}
