/*
 * Animates the camera over 1000 ms to centre on the stored position; CameraUpdateFactory.newLatLng
 * keeps the current zoom level.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class MoveCameraSuspendLambda(
  private val cameraPositionState: CameraPositionState,
  private val latLng: LatLng
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      cameraPositionState.animate(CameraUpdateFactory.newLatLng(latLng), 1000)
  }

}
