@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A dialog entry counts as showing while its dialog is composed; when it leaves, its transition is complete. */
class DisposeEntryEffect(
    private val showing: SnapshotStateList<NavBackStackEntry>, private val entry: NavBackStackEntry, private val controller: DialogNavigator, private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        showing.add(entry)
        return scope.onDispose {
            controller.onTransitionComplete(entry)
            showing.remove(entry)
        }
    }
}
