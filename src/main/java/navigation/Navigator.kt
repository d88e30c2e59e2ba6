package navigation

import androidx.navigation.compose.LocalOwnersProvider
import lambdas.content

typealias Navigator = androidx.navigation.NavController

/** A route of the app's navigation graph. */
typealias NavigationTarget = String

// A back stack entry, its saveable state holder, and navigation-compose's provider of the entry's owners.
typealias Destination = androidx.navigation.NavBackStackEntry

object NavHosts {
    fun host(
        entry: androidx.navigation.NavBackStackEntry, stateHolder: androidx.compose.runtime.saveable.SaveableStateHolder,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.composeWith(composer) {
        entry.LocalOwnersProvider(stateHolder) { content.content() }
    }
}
