package app.mapnav

import app.navigation.DefaultRoute
import app.navigation.NavigationController
import app.navigation.navigate
import app.navigation.navigateBack

/**
 * caseIndex picks a fixed navigation step. Several indices share a route, and any index not listed
 * navigates back.
 */
class NavigateAction(private val navigator: NavigationController, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
                0 -> NavigationController.navigate(navigator, "newMarker")
                1 -> NavigationController.navigate(navigator, "settings/proVersion")
                2 -> navigator.navigateBack()
                3 -> navigator.navigateBack()
                4 -> NavigationController.navigate(navigator, "welcomeSubscription")
                5 -> navigator.navigateBack()
                6 -> navigator.navigateBack()
                7 -> NavigationController.navigate(navigator, "settings/proVersion")
                8 -> NavigationController.navigate(navigator, "settings/proVersion")
                9 -> NavigationController.navigate(navigator, "settings/proVersion")
                10 -> navigator.navigateBack()
                11 -> navigator.navigateBack()
                12 -> NavigationController.navigate(navigator, "settings/measureUnits/editor")
                // Only this case returns a value other than Unit: a new DefaultRoute, with no
                // navigation.
                13 -> return DefaultRoute()
                else -> navigator.navigateBack()
            }
        return Unit
    }
}
