/*
 * Home screen body that fills the available space inside the given content padding and animates
 * between pages keyed by the view model's page count, using the shared fade transition. The
 * constructor's actions and states are only forwarded to the per-page content.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mapnav.NavigateAction
import app.mapnav.StateUpdateAction
import com.google.maps.android.compose.CameraPositionState
import app.ui.MultiActionLambda2

class HomeScreenLambda(
    private val viewModel: StartupViewModel,
    private val state: NavigateAction,
    private val state2: StateUpdateAction,
    private val userState: StateUpdateAction,
    private val navState: CameraPositionState,
    private val state3: StateUpdateAction,
    private val coroutineScope: NavigateAction,
    private val context: MultiActionLambda2
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(contentPadding)
        Box(modifier = modifier) {
            // A new page count becomes the animation target, and AnimatedContent plays the
            // transition whenever it differs from the previous target.
            val pageCount = viewModel.pageCount.value
            // The content arguments shift by position: state becomes the content's viewModel,
            // state2 its state and state3 its state2.
            AnimatedContent(
                targetState = pageCount,
                transitionSpec = { AnimatedTransitionLambda(this) },
                label = "homeScreen"
            ) { targetState ->
                AnimatedContentLambda(state, state2, userState, navState, state3, coroutineScope, context)(this, targetState)
            }
        }
    }
}
