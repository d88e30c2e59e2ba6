/*
 * Builds the marker list's rows from a MarkerListViewModel for compiled-form code. It passes the
 * sorted markers, the opened group and the row callbacks to ScreenHelpers.markerRows with zero
 * padding.
 */
package maps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.composeWith
import app.ui.util2.ScreenHelpers
import androidx.compose.foundation.ScrollState
import app.library.ui.MarkerListViewModel

object MapComposeHelpers {
    /** The marker list's rows of [source]'s opened group (ScreenHelpers.markerRows) from compiled code. */
    @Suppress("UNCHECKED_CAST")
    fun MapScreen(
        source: MarkerListViewModel, onAction: Function1<*, *>, openGroup: (Any?) -> Unit, saveMarker: (Any?) -> Unit,
        saveGroup: (Any?) -> Unit, scroll: ScrollState, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // The last selected id names the opened group; an empty selection, or an id that matches
        // no group, gives null.
        val opened = source.allGroups.value.find { it.id == source.selectedIds.value.lastOrNull() }
        ScreenHelpers.markerRows(source.sortedMarkers.value, opened, onAction as (Any?) -> Unit, openGroup, saveMarker, saveGroup, PaddingValues())
    }
}
