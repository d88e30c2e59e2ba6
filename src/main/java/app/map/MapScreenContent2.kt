/*
 * Holds everything one MapContent call needs and replays it when the object is invoked as a
 * composable. Callers can keep the map content as a value and render it later. invoke forwards
 * each stored argument unchanged, in constructor order, and adds no state or logic of its own.
 */
package app.map

import androidx.compose.runtime.Composable
import app.mapcircle.util.MapContent
import kotlinx.coroutines.CoroutineScope
import com.google.maps.android.compose.CameraPositionState
import app.map.MapStyleChangeHandler

class MapScreenContent2(private val viewModel: MapViewModel, private val onChange: (Any?) -> Unit, private val cameraConfig: app.mapnav.MapViewModel,
                        private val scope: CoroutineScope,
                        private val cameraState: CameraPositionState,
                        private val zoom: Float,
                        private val markers: Map<Any?, Any?>,
                        private val style: MapStyleChangeHandler
                        ) {
    @Composable
    operator fun invoke() {
        MapContent(viewModel, onChange, cameraConfig, scope, cameraState, zoom, markers, style)
    }
}
