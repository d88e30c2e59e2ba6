package places

import androidx.compose.runtime.mutableStateOf
import model.Place

/** The place that the place screen shows, and whether its details are open. */
class PlaceScreenState {
    val currentPlace = mutableStateOf<Place?>(null)
    val expanded = mutableStateOf(false)
}

/** The place screen's actions; 13, the banner's click, opens or closes the details. */
class PlaceAction(private val screen: PlaceScreenState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        screen.expanded.value = !screen.expanded.value
    }
}
