/*
 * Replays ErrorPanel with the captured arguments and the composer it is invoked with, ignoring the
 * incoming Int. The field named composer holds the changed flags: bit 0 is set on them before
 * updateChangedFlags runs. item is passed through unchanged as the default flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties
import kotlin.jvm.internal.Lambda

class ErrorPanelLambda(
    val enabled: Boolean,
    val disabled: () -> Unit,
    val modifier: Modifier,
    val toggleState: Long,
    val toggleableState: ScrollState,
    val intSpec: PopupProperties,
    val filter: ComposableLambda,
    val composer: Int,
    val item: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ErrorPanel(
            enabled = enabled,
            disabled = disabled,
            modifier = modifier,
            toggleState = toggleState,
            toggleableState = toggleableState,
            intSpec = intSpec,
            filter = filter,
            composer = p1,
            changed = updateChangedFlags(composer or 0x1),
            defaultFlags = item,
        )
    }
}
