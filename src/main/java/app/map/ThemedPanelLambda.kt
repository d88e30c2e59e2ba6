/*
 * Function object that recomposes MapComposeHelpers.ThemedPanel with its stored arguments and the
 * Composer given as the first invoke argument; the second argument is read as a number and
 * discarded.
 */
package app.map

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.location.model.CustomMeasureUnit
import app.location.model.MapMarker
import app.maputil.MapComposeHelpers

class ThemedPanelLambda(
    val marker: MapMarker,
    val position: Int,
    val unit: CustomMeasureUnit,
    val actions: CurrentMarkerInfoActions,
    val selected: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    val changedFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(contentP1: Any?, contentP2: Any?): Any? {
        val composer = contentP1 as Composer
        (contentP2 as Number).toInt()
        // changedFlags with bit 1 forced on is passed through I.s_2.O to form the flags handed to
        // ThemedPanel.
        val flags = I.s_2.O(changedFlags or 1)
        MapComposeHelpers.ThemedPanel(
            marker,
            position,
            unit,
            actions,
            selected,
            enabled,
            modifier,
            composer,
            flags
        )
        return Unit
    }
}
