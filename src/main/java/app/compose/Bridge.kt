package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs source-form composable [content] from compiled-form code, with that code's [composer], and hands back what it
 * gives: a composable lambda compiles to a function of (Composer, changed); changed 1 makes it run, not skip.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

typealias UiComposer = Composer
