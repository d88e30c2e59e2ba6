/*
 * Applies a chosen map color style and, when given, a map type to the view model, and saves the
 * type's index in preferences. It also draws a row with an icon and an animated slot, and a style
 * icon tinted from the current style. The slot is shown only while the compass is enabled and
 * either the view is ready or selectMarker finds no marker.
 */
package app.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.location.model.MapColorStyle
import com.google.maps.android.compose.MapType

class MapStyleChangeHandler(
    private val viewModel: MapViewModel
) : (MapColorStyle, MapType?) -> Unit {

    override fun invoke(style: MapColorStyle, mapType: MapType?) {
        viewModel.mapStyle.value = style
        // A null map type changes only the color style and leaves the stored map type as it was.
        if (mapType != null) {
            viewModel.mapType.value = mapType
            val settings = viewModel.settings
            val ordinal = mapType.ordinal
            val mapTypeIndex = settings.selectedMapTypeIndex
            mapTypeIndex.intValue = ordinal
            // The saved value is the MapType enum ordinal, stored under DEFAULT_MAP_TYPE; apply()
            // writes asynchronously.
            settings.preferenceStore.preferences.edit().putInt("DEFAULT_MAP_TYPE", mapTypeIndex.intValue).apply()
        }
    }
}

@Composable
fun MapContent(viewModel: MapViewModel) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 12.dp).animateContentSize()
    ) {

        Icon(
            painter = painterResource(2131230846),
            contentDescription = null
        )

        AnimatedVisibility(
            visible =
                viewModel.compassEnabled.value &&
                        (viewModel.ready.value || viewModel.selectMarker(viewModel.markerList.value) == null)
        ) {

        }
    }
}

@Composable
fun StyleDock(viewModel: MapViewModel) {

    Icon(
        painter = painterResource(2131230904),
        contentDescription = null,
        modifier = Modifier.size(42.dp),
        tint = mapStyleColor(
            viewModel.mapStyleState.value
        )
    )
}
