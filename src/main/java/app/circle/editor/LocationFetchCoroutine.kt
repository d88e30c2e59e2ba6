/*
 * After a 500 ms wait, reports the held location as a LatLng if there is one, then clears the view
 * model's locating flag either way.
 */
package app.circle.editor

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationFetchCoroutine(
    private val location: Location?,
    private val viewModel: MainViewModel,
    private val onLocation: (LatLng) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        delay(500)
        location?.let {
            onLocation(LatLng(it.latitude, it.longitude))
        }
        viewModel.locating.value = false
    }
}
