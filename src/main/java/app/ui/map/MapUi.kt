/*
 * Two map overlays built from Material controls. MapControls stacks the location, zoom and compass
 * buttons. MapStyleSelector shows a light/dark tab row above one button per map style. Both only
 * report taps; the zoom callbacks receive the camera state so the caller can move it.
 */
package app.ui.map

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import app.location.SettingsRepository
import app.model.MapStyle
import com.google.maps.android.compose.CameraPositionState
import com.telvano.mapcircleapp.R

/** The map's buttons: my location, zoom in and out (each given the camera), and the compass. */
fun MapControls(
    camera: CameraPositionState, onMyLocation: () -> Unit, onZoomIn: (Any?) -> Unit, onZoomOut: (Any?) -> Unit, onCompass: () -> Unit,
    composer: Composer, changed: Int,
) = composeWith(composer) {
    Column {
        SmallFloatingActionButton(onMyLocation) { Icon(Icons.Filled.LocationOn, stringResource(R.string.map_my_location)) }
        // The camera reaches the callback typed as Any?, so the callback has to cast it back to
        // CameraPositionState.
        SmallFloatingActionButton({ onZoomIn(camera) }) { Text("+") }
        SmallFloatingActionButton({ onZoomOut(camera) }) { Text("−") }
        TextButton(onCompass) { Text(stringResource(R.string.map_compass)) }
    }
}

/** The map styles, the light theme's one marked; [onSelect] gets the style chosen, [onLight]/[onDark] pick the theme. */
fun MapStyleSelector(
    settings: SettingsRepository, onSelect: (Any?) -> Unit, onDone: () -> Unit, onLight: () -> Unit, onDark: () -> Unit,
    composer: Composer, changed: Int,
) = composeWith(composer) {
    Column {
        // The selected index is fixed at 0 and only the first tab is marked selected, so the light
        // tab stays highlighted whichever tab is tapped.
        TabRow(0) {
            Tab(true, onLight, text = { Text(stringResource(R.string.map_style_light)) })
            Tab(false, onDark, text = { Text(stringResource(R.string.map_style_dark_theme)) })
        }
        // One button per MapStyle entry, in declaration order.
        for (style in MapStyle.entries) {
            val label = stringResource(style.labelRes)
            // A style is checked when its ordinal equals the stored light style index; for
            // example, a stored 1 checks the second entry. The dark setting is not consulted here.
            TextButton({ onSelect(style) }) { Text(if (settings.lightMapStyle.intValue == style.ordinal) "✓ $label" else label) }
        }
        // OK only calls onDone; the chosen style was already reported through onSelect.
        TextButton(onDone) { Text(stringResource(R.string.ok)) }
    }
}
