package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs source-form composable [content] from compiled-form code, with that code's [composer]. */
@Suppress("UNCHECKED_CAST")
fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

typealias UiComposer = Composer
