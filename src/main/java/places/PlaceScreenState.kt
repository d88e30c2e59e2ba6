package places

import androidx.compose.runtime.mutableStateOf
import app.location.model.MapMarker

/** The place that the place screen shows, and whether its details are open. */
class PlaceScreenState {
    val currentPlace = mutableStateOf<MapMarker?>(null)
    val expanded = mutableStateOf(false)
}

/** The place screen's actions; 13, the banner's click, opens or closes the details. */
class PlaceAction(private val screen: PlaceScreenState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        screen.expanded.value = !screen.expanded.value
    }
}
