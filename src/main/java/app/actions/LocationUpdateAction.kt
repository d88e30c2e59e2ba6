package app.actions

import android.content.Context
import android.location.Location
import app.map.MapViewModel
import app.map.moveCameraToLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What "go to my location" does with the last location (kind 2, the one in use): moves the camera there. */
class LocationUpdateAction(
    private val viewModel: MapViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val camera: CameraPositionState,
    private val kind: Int
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) scope.launch { moveCameraToLatLng(camera, LatLng(location.latitude, location.longitude)) }
    }
}
