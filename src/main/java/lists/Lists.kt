/*
 * Forwards a list and a click handler from compiled-form code to MapComposeHelpers.ItemList;
 * toList copies the items into a read-only list of unknown element type.
 */
package lists

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.maps.compose.MapComposeHelpers

object Lists {
    /** MapComposeHelpers.ItemList from compiled code. */
    fun itemList(items: List<*>, onClick: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { MapComposeHelpers.ItemList(items.toList(), onClick, modifier) }
}
