package app.navigation

import androidx.navigation.NavController

/** navigate(route) with no options, as the compiled program calls it. */
fun NavController.Companion.navigate(navigator: NavController, route: String) = navigator.navigate(route)

fun NavController.navigateBack() = popBackStack()

/** The saved back stacks' destination ids (NavController's own back-stack map). */
@Suppress("UNCHECKED_CAST")
val NavController.destinationMap: Map<Int, String>
    get() = NavController::class.java.getDeclaredField("backStackMap").run {
        isAccessible = true
        get(this@destinationMap) as Map<Int, String>
    }

/** A navigation item's onClick. */
typealias NavigationClick = () -> Unit
