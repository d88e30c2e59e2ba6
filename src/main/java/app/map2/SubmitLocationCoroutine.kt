/*
 * Asks the view model's data source, as a suspend call, to resolve an address from one LatLng's
 * latitude and longitude.
 */
package app.map2

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class SubmitLocationCoroutine(
    private val viewModel: MapViewModel,
    private val location: LatLng,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.dataSource.resolveAddress(location.latitude, location.longitude)
    }
}
