/*
 * Helpers that run rememberSaveable, verticalScroll and a map-marker loop from untyped arguments,
 * casting them to the types the Compose and Maps Compose APIs need.
 */
package f4

import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.compose.composeWith

object a_2 {
    /** rememberSaveable(inputs, saver, key, init). */
    @Suppress("UNCHECKED_CAST")
    fun e0(inputs: Array<out Any?>, saver: Saver<*, *>, key: String?, init: () -> Any?, composer: Composer, changed: Int): Any =
        composeWith(composer) { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any) }

    /** verticalScroll(modifier, state). */
    fun o0(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState) =
        modifier.verticalScroll(state)

    /** Draws a marker at each position of [titles], titled with its value, on the map of [state]. */
    fun t(state: Any?, titles: Map<Any?, Any?>, composer: Composer, changed: Int) = composeWith(composer) {
        // Draws one marker per map entry, so no two markers share a position. An entry with a null
        // title gives a marker with no title.
        for ((position, title) in titles) {
            // The position must be a LatLng, or the cast throws a ClassCastException.
            com.google.maps.android.compose.Marker(
                com.google.maps.android.compose.rememberMarkerState(position = position as com.google.android.gms.maps.model.LatLng),
                title = title?.toString(),
            )
        }
    }
}
