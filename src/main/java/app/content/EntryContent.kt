/*
 * Draws a dialog destination's content for one back-stack entry by calling that content in
 * compiled form with the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** The dialog destination's content for [entry]. */
class EntryContent(private val kind: Int, private val destination: DialogNavigator.Destination, private val entry: NavBackStackEntry) :
    (Composer, Int) -> Unit {
    /**
     * The caller's changed value is dropped, and 0 is always passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (destination.content as Any as (NavBackStackEntry, Composer, Int) -> Unit)(entry, composer, 0)
}
