/*
 * Animates the map camera over 1000 ms to the marker that the view model returns from selectMarker
 * for its current selectable markers. A marker without circles gets a zoom-10 view centred on its
 * position. A marker with circles gets a bounds fit around the largest converted circle distance.
 * A null marker or null position moves nothing, and exceptions are logged rather than thrown to
 * the caller.
 */
package app.map

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.sqrt
import com.google.maps.android.compose.CameraPositionState

suspend fun cameraMoveCoroutine(viewModel: MapViewModel, cameraController: CameraPositionState) {
    try {
        viewModel.selectMarker(viewModel.selectableMarkers.value)?.let { marker ->
            val radius = marker.circles.maxOfOrNull { it.getConvertedDistance() }
            if (marker.circles.isEmpty() || radius == null) {
                // A null position skips the camera move.
                marker.position()?.let { position ->
                    val update = CameraUpdateFactory.newLatLngZoom(position, 10f)
                    cameraController.animate(update, 1000)
                }
            } else {
                marker.position()?.let { position ->
                    // Fit the camera to a square around the marker that encloses the radius
                    val latLng1X = position.latitude - (radius / 100000 * sqrt(2.0))
                    val latLng1Y = position.longitude - (radius / 100000 * sqrt(2.0))
                    val latLng2X = position.latitude + (radius / 100000 * sqrt(2.0))
                    val latLng2Y = position.longitude + (radius / 100000 * sqrt(2.0))

                    // The 24 is the padding in pixels kept between the bounds and the map edges.
                    val update = CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds(
                            LatLng(latLng1X, latLng1Y),
                            LatLng(latLng2X, latLng2Y)
                        ), 24
                    )
                    cameraController.animate(
                        update,
                        1000
                    )
                }
            }
        }
    } catch (e: Exception) {
        // The message is logged through toString, so a null message is logged as the text "null".
        Log.e("MapsView", e.message.toString())
        e.printStackTrace()
    }

}
