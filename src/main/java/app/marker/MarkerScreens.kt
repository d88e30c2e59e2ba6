package app.marker

import androidx.compose.runtime.Composer
import app.compose.composeWith
import app.location.model.MapMarker
import app.map2.MarkerDetails

/** The marker screens that compiled code calls. */
object MarkerScreens {
    /**
     * "editMarker": [app.map2.MarkerDetails]; [onDuplicate] opens the copy, [onDeleted] runs after a delete. The editor
     * offers no pro feature, so [openPro] stays unused.
     */
    @JvmStatic
    fun MarkerDetails(
        marker: MapMarker?, onDuplicate: Function1<MapMarker, *>, onBack: Function0<*>, onDeleted: Function0<*>, openPro: Function0<*>,
        composer: Composer, changed: Int,
    ) = composeWith(composer) { MarkerDetails(marker, { onDuplicate(it) }, { onDeleted() }) { onBack() } }
}
