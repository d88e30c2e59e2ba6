/*
 * Holds one shared composable lambda instance that a lazy list can add as its final item: a 16.dp
 * spacer.
 */
package app.service

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/**
 * The instance is created once, with key -1 and no tracking, and reused by every list that adds
 * it.
 */
object ServiceListSingletons {
    /** The space under the last service. */
    val trailingItem = composableLambdaInstance(-1, false, Space())

    private class Space : (LazyItemScope, Composer, Int) -> Unit {
        // Draws only a 16.dp-high spacer and ignores the item scope.
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) { Spacer(Modifier.height(16.dp)) }
    }
}
