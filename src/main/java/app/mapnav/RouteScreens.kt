package app.mapnav

import androidx.compose.runtime.Composer
import app.compose.composeWith
import app.maps.compose.MapComposeHelpers
import com.google.android.gms.maps.model.LatLng

/** The "newMarker" screen from the compiled route body; the editor offers no pro feature, so [openPro] stays unused. */
fun MapComposeHelpers.Companion.AddMarkerScreen(
    name: String, position: LatLng?, groupId: Long?, onBack: () -> Any?, openPro: () -> Any?, composer: Composer, changed: Int,
) = composeWith(composer) { app.map2.AddMarkerScreen(name, position, groupId) { onBack() } }

/** The services list from the compiled route body. */
fun MapComposeHelpers.Companion.SortedOptionsList(onBack: () -> Any?, composer: Composer, changed: Int) =
    composeWith(composer) { app.service.ServicesList(onBack) }
