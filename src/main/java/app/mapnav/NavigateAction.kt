/*
 * Zero-argument callback whose caseIndex fixes one navigation step: either opening a fixed route
 * on navigator or calling navigateBack. Several indices share a step. Indices 1, 7, 8 and 9 all
 * open settings/proVersion, while 2, 3, 5, 6, 10 and 11 go back.
 */
package app.mapnav

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation.navigate
import app.navigation.navigateBack

class NavigateAction(private val navigator: NavController, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // Any index outside 0..13, negative ones included, falls through to navigateBack.
        when (caseIndex) {
                0 -> NavController.navigate(navigator, "newMarker")
                1 -> NavController.navigate(navigator, "settings/proVersion")
                2 -> navigator.navigateBack()
                3 -> navigator.navigateBack()
                4 -> NavController.navigate(navigator, "welcomeSubscription")
                5 -> navigator.navigateBack()
                6 -> navigator.navigateBack()
                7 -> NavController.navigate(navigator, "settings/proVersion")
                8 -> NavController.navigate(navigator, "settings/proVersion")
                9 -> NavController.navigate(navigator, "settings/proVersion")
                10 -> navigator.navigateBack()
                11 -> navigator.navigateBack()
                12 -> NavController.navigate(navigator, "settings/measureUnits/editor")
                // Only this case returns a value other than Unit: a new NavOptionsBuilder, with no
                // navigation.
                13 -> return NavOptionsBuilder()
                else -> navigator.navigateBack()
            }
        // Every branch except 13 ends here with Unit, whatever the navigation call returned.
        return Unit
    }
}
