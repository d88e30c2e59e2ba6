package app.maputil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

/**
 * A full-screen map to pick a position: it opens on [target] at [zoom] (the whole world without a target), hands
 * the centre to [onCameraMoved] whenever the camera stops, and the marker's position to [onMarkerClick] on a tap. It
 * draws through the map renderer's stand-in, as the map page does.
 */
@Composable
fun LocationPickerMap(target: LatLng?, zoom: Float?, onCameraMoved: (LatLng) -> Unit, onMarkerClick: (LatLng) -> Unit) {
    val camera = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(target ?: LatLng(0.0, 0.0), zoom ?: 2f) }
    val marker = rememberMarkerState(position = camera.position.target)
    LaunchedEffect(camera.isMoving, camera.position) {
        if (!camera.isMoving) {
            marker.position = camera.position.target
            if (target != null || camera.position.target != LatLng(0.0, 0.0)) onCameraMoved(camera.position.target)
        }
    }
    mapstandin.GoogleMap(Modifier.fillMaxSize(), cameraPositionState = camera, onMapClick = { camera.position = CameraPosition.fromLatLngZoom(it, camera.position.zoom) }) {
        Marker(state = marker, onClick = { onMarkerClick(it.position); true })
    }
}
