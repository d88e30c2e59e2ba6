/*
 * Per-page content for an animated container that picks a screen from the integer target state. A
 * value of 0 shows the marker screen with the navigation action and two state actions, and 1 shows
 * the Google map screen driven by the camera position state. Any other value, including negatives,
 * shows the options screen, and the scope argument is not read.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.mapcircle.util.MapCircleUtils
import app.mapnav.NavigateAction
import app.mapnav.StateUpdateAction
import com.google.maps.android.compose.CameraPositionState
import app.ui.MultiActionLambda2
import app.ui.util2.ScreenHelpers
import app.ui3.OptionsHelpers

class AnimatedContentLambda(
    private val viewModel: NavigateAction,
    private val state: StateUpdateAction,
    private val userState: StateUpdateAction,
    private val navState: CameraPositionState,
    private val state2: StateUpdateAction,
    private val coroutineScope: NavigateAction,
    private val context: MultiActionLambda2
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Int) {
        when (targetState) {
            0 -> {
                ScreenHelpers.markerScreen(viewModel, state, userState)
            }
            1 -> {
                MapCircleUtils.GoogleMapScreen(navState, viewModel, state, state2, coroutineScope)
            }
            else -> {
                OptionsHelpers.OptionsScreen(context)
            }
        }
    }
}
