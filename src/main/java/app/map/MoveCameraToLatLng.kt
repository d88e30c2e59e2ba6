/*
 * Moves the map camera to a given point. moveCameraToLatLng animates over one second to zoom 12
 * with tilt and bearing at 0. MoveCameraToLatLng wraps that same call as a suspend lambda on
 * CoroutineScope so it can be passed to launch.
 */
package app.map

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition as newCameraPositionUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.maps.android.compose.CameraPositionState

suspend fun moveCameraToLatLng(
    cameraState: CameraPositionState,
    latAndLng: LatLng
){
    // Any exception from building or animating the camera position is logged under the "Location"
    // tag and swallowed, so the caller's coroutine carries on.
    try {
        val cameraPosition = CameraPosition(
            latAndLng,
            12f, // zoom: increase for closer view (e.g., 10-15)
            0f, // tilt
            0f // bearing
        )

        cameraState.animateCamera(
            newCameraPositionUpdate(cameraPosition),
            1000
        )

    } catch (ex: Exception) {
        Log.e("Location", "Error changing camera position", ex)
        ex.printStackTrace()
    }
}

/** moveCameraToLatLng as a coroutine body. */
class MoveCameraToLatLng(private val cameraState: CameraPositionState, private val latLng: LatLng, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moveCameraToLatLng(cameraState, latLng)
}
