@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.composeWith
import details.DetailsViewModel
import p.d
import rules.EntryRules
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/** 8: the active row's click: switches the entry of [first] (a DetailsViewModel) over while [EntryRules] let it. */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = first as DetailsViewModel
        val entry = viewModel.entry.value ?: return
        if (EntryRules.canSwitch(entry, viewModel.entries.value)) viewModel.setActive(!entry.active)
    }
}

/** 14: calls the back action [first]. */
class SingleLambda(private val first: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first()
    }
}

/** 23: the text of the menu option [value] (a Pair whose second is its label). */
class ValueLambda(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text((value as Pair<*, *>).second.toString()) }
}

/** 20: when an AnimatedContent's content for [second] leaves, drops it from the visible list [first] and from the sizes of [third]. */
class TripleLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = scope.onDispose {
        (first as SnapshotStateList<*>).remove(second)
        (third as AnimatedContentTransitionScope<NavBackStackEntry>).d.remove(second)
    }
}

/** 5: the item provider that the state [first] holds. */
class StateLambda(private val first: State<*>, private val kind: Int) : () -> LazyLayoutItemProvider {
    override fun invoke() = first.value as LazyLayoutItemProvider
}
