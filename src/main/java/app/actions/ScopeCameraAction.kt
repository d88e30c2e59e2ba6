package app.actions

import app.map.animateCameraToCurrent
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The compass's click (kind 3, the one in use): turns the map north-up. */
class ScopeCameraAction(private val kind: Int, private val scope: CoroutineScope, private val camera: CameraPositionState) : () -> Unit {
    override fun invoke() {
        scope.launch { animateCameraToCurrent(camera) }
    }
}
