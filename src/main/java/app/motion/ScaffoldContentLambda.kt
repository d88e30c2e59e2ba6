/*
 * Replays ScaffoldContent with its captured arguments, passing the composer it is invoked with and
 * ignoring the incoming Int. The last field, modifiedFraction_separator, is not forwarded as an
 * argument of its own. It becomes the changed flags after bit 0 is set and updateChangedFlags
 * runs. toggleableState may be null and is handed on as it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.navigation.NavigationClick
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.NavigationBarItemColors

class ScaffoldContentLambda(
    val navigator: RowScope,
    val loading: Boolean,
    val modifier: NavigationClick,
    val enabled: ComposableLambda,
    val disabled: Modifier,
    val toggleState: Boolean,
    val toggleableState: Function2<Composer, Int, Unit>?,
    val intSpec: Boolean,
    val filter: NavigationBarItemColors,
    val width: MutableInteractionSource,
    val modifiedFraction_separator: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ScaffoldContent(
            navigator = navigator,
            loading = loading,
            modifier = modifier,
            enabled = enabled,
            disabled = disabled,
            toggleState = toggleState,
            toggleableState = toggleableState,
            intSpec = intSpec,
            filter = filter,
            width = width,
            composer = p1,
            changed = updateChangedFlags(modifiedFraction_separator or 0x1),
        )
    }
}
