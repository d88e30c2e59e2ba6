/*
 * Draws a navigation back-stack entry by casting its compose destination's content to the compiled
 * lambda shape and calling it with the transition scope, the entry and the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** A NavHost entry's content: its destination's own content, in the transition's [scope]. */
class ContentRenderer(val kind: Int, val entry: NavBackStackEntry, val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags are not passed on; 0 goes instead, and a destination that is not
     * a compose destination fails the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        ((entry.destination as ComposeNavigator.Destination).content as Any as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)
            .invoke(scope, entry, composer, 0)
}
