/*
 * Runs content under the back stack entry's owners, that is its lifecycle, view model store and
 * saved state, with its saveable state kept in stateHolder.
 */
package navigation

import androidx.navigation.compose.LocalOwnersProvider
import lambdas.content

object NavHosts {
    fun host(
        entry: androidx.navigation.NavBackStackEntry, stateHolder: androidx.compose.runtime.saveable.SaveableStateHolder,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.composeWith(composer) {
        entry.LocalOwnersProvider(stateHolder) { content.content() }
    }
}
