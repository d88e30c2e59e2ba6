/*
 * Picks the composable screen for a route from caseIndex and gives each screen NavigateAction
 * callbacks bound to the same NavController. Cases 0 to 3 each show a single screen whose callback
 * navigates back (action indices 2, 3, 6 and 10). Any other index shows MapCircleUtils.MapScreen
 * with a back action (11) and an action that opens the settings/measureUnits/editor route (12).
 */
package app.mapnav

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import app.mapcircle.util.MapCircleUtils
import app.maps.compose.MapComposeHelpers
import app.ui.util2.UiHelpers
import androidx.navigation.NavBackStackEntry

class ComposableRoute(private val navigator: NavController, private val caseIndex: Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Unit = when (caseIndex) {
                0 ->
                    MapComposeHelpers.SortedOptionsList(NavigateAction(navigator, 2), composer, 0)
                1 ->
                    MapCircleUtils.MapSettingsHost(NavigateAction(navigator, 3), composer, 0)
                2 ->
                    UiHelpers.languageList(NavigateAction(navigator, 6), composer, 0)
                3 ->
                    MapCircleUtils.MapViewportSection(NavigateAction(navigator, 10), composer, 0)
                else ->
                    MapCircleUtils.MapScreen(
                        NavigateAction(navigator, 11),
                        NavigateAction(navigator, 12),
                        composer,
                        0
                    )
            }
}
