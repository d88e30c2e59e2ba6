package components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.MapMarker
import app.map.CurrentMarkerInfoActions
import app.map.MapViewModel
import app.maputil.MapComposeHelpers

object Components {
    /** The map's panel of [marker], with the distance, selection and unit that [viewModel] holds. */
    fun itemDetails(viewModel: MapViewModel, marker: MapMarker, actions: CurrentMarkerInfoActions, composer: Composer, changed: Int) =
        MapComposeHelpers.ThemedPanel(
            marker, viewModel.pendingMarkerIndex.intValue, viewModel.currentMarker.value!!, actions, viewModel.selectedIndex.intValue > 0,
            viewModel.hasNextMarker(), Modifier, composer, changed,
        )

    /** A list of [layers], each row showing its text. */
    fun layerList(layers: List<*>, spec: Any, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        LazyColumn(modifier) { items(layers) { ListItem({ Text(it.toString()) }) } }
    }
}
