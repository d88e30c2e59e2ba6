package app.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.maps.compose.MapComposeHelpers

object LocationListUi {
    /** [items] one a row; a tap adds the item to [selection], or takes it out when it is there. */
    @Composable
    fun ItemList(selection: SnapshotStateList<Any?>, items: List<Any?>) =
        MapComposeHelpers.ItemList(items, { if (!selection.remove(it)) selection.add(it) }, Modifier)
}
