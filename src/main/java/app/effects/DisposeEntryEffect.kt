@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import app.dialogs.DialogHostController
import app.snapshots.EntryList

/** A dialog entry counts as showing while its dialog is composed; when it leaves, its transition is complete. */
class DisposeEntryEffect(
    private val showing: EntryList, private val entry: NavBackStackEntry, private val controller: DialogHostController, private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        showing.add(entry)
        return scope.onDispose {
            controller.onTransitionComplete(entry)
            showing.remove(entry)
        }
    }
}
