/*
 * Builds the home screen as a Scaffold. Its bottom bar holds ComposeContentLambda kind 2 inside a
 * NavigationBar, and its body is HomeScreenLambda. Both are fed the same StartupViewModel from
 * Koin. renderMapScreen lets a caller holding only a composer and change flags draw MapScreen. The
 * navigation actions pass unchanged to the body.
 */
package app.home

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.composeWith
import app.mapnav.NavigateAction
import app.mapnav.StateUpdateAction
import app.ui.ComposeContentLambda
import app.ui.MultiActionLambda2
import app.ui.compose.HomeScreenLambda
import app.ui.compose.StartupViewModel
import com.google.maps.android.compose.rememberCameraPositionState
import org.koin.compose.viewmodel.koinViewModel

object HomeScreens {
    /** The home from the compiled route body (composer and changed flags of the caller). */
    fun renderMapScreen(
        newMarker: NavigateAction, editMarker: StateUpdateAction, editGroups: StateUpdateAction, export: StateUpdateAction,
        proVersion: NavigateAction, options: MultiActionLambda2, composer: Composer, changed: Int,
    ) = composeWith(composer) { MapScreen(newMarker, editMarker, editGroups, export, proVersion, options) }

    /** The home: its page (marker list, map or options) in a scaffold with the bottom bar (ComposeContentLambda kind 2). */
    @Composable
    fun MapScreen(
        newMarker: NavigateAction, editMarker: StateUpdateAction, editGroups: StateUpdateAction, export: StateUpdateAction,
        proVersion: NavigateAction, options: MultiActionLambda2,
    ) {
        // This one instance goes to both the bar and the body, so a page chosen in the bar is the
        // page the body shows.
        val viewModel = koinViewModel<StartupViewModel>()
        // Remembered here, above the page, so the camera position outlives recompositions of the
        // body.
        val camera = rememberCameraPositionState()
        // The bar lambda runs with the NavigationBar's RowScope, the current composer and 0 flags.
        // The scaffold's padding goes to the body so content clears the bar.
        Scaffold(bottomBar = { NavigationBar { ComposeContentLambda(2, viewModel)(this, currentComposer, 0) } }) { padding ->
            HomeScreenLambda(viewModel, newMarker, editMarker, editGroups, camera, export, proVersion, options)(padding)
        }
    }
}
