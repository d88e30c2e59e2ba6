/*
 * A compiled-form entry point that composes navigation destination content under a back-stack
 * entry's owners. It calls that content with the current composer and 0 change flags.
 */
package x1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.compose.composeWith

object r_2 {
    /** [content] with the entry's lifecycle, view-model store and saved state provided. */
    fun b(entry: NavBackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { entry.LocalOwnersProvider(holder) { content.invoke(currentComposer, 0) } }
}
