package app.mapnav

import android.content.Context
import app.ui.MultiActionLambda2
import app.compose.UiComposer
import app.control.NavGraphScope
import app.home.HomeScreens
import app.navigation.NavigationController
import androidx.navigation.NavBackStackEntry

class MapScreenContent(
    private val navigator: NavigationController,
    private val viewModel: MapViewModel,
    private val context: Context,
    private val title: String,
    private val description: String
) : (NavGraphScope, NavBackStackEntry, UiComposer, Int) -> Unit {
    /**
     * Home screen wiring: new marker, then marker edit, group edit and export, which each store
     * their argument first, then the pro-version route.
     */
    override fun invoke(scope: NavGraphScope, entry: NavBackStackEntry, composer: UiComposer, changed: Int): Unit =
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
