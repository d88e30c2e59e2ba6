/*
 * Coroutine body that puts marker into the view model's placeState; the scope and the continuation
 * are not used.
 */
package app.map2

import app.location.model.MapMarker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Makes [marker] the view model's current place. */
class SelectMarkerLambda(private val viewModel: MapViewModel, private val marker: MapMarker, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.placeState.value = marker
    }
}
