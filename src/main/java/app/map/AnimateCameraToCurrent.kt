/*
 * Animates the camera over 500 ms to its current target, zoom and tilt, with the bearing reset to
 * 0. The map turns back to north-up without moving.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition as newCameraPositionUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

suspend fun animateCameraToCurrent(cameraState: CameraPositionState) {
    cameraState.animateCamera(
        newCameraPositionUpdate(
            CameraPosition(
                cameraState.cameraPosition().target,
                cameraState.cameraPosition().zoom,
                cameraState.cameraPosition().tilt,
                0f
            )
        ),
        500
    )
}
