/*
 * Builds the map home screen by wiring HomeScreens.renderMapScreen to navigation and view-model
 * callbacks. NavigateAction 0 and 1 open the newMarker and settings/proVersion routes. Three
 * StateUpdateAction callbacks store a marker, group or export in viewModel before opening the
 * editMarker, editGroups or exportMapView route. MultiActionLambda2 receives the navigator,
 * context, title and description.
 */
package app.mapnav

import android.content.Context
import app.ui.MultiActionLambda2
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import app.home.HomeScreens
import androidx.navigation.NavBackStackEntry

class MapScreenContent(
    private val navigator: NavController,
    private val viewModel: MapViewModel,
    private val context: Context,
    private val title: String,
    private val description: String
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Unit =
        HomeScreens.renderMapScreen(
            NavigateAction(navigator, 0),
            StateUpdateAction(0, viewModel, navigator),
            StateUpdateAction(1, viewModel, navigator),
            StateUpdateAction(2, viewModel, navigator),
            NavigateAction(navigator, 1),
            MultiActionLambda2(
                navigator,
                context,
                title,
                description
            ),
            composer,
            0
        )
}
