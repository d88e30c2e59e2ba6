/*
 * Replays SurfaceContent with the captured click handler, modifier, shape, two Long values,
 * elevation, interaction source and content, using the composer it is invoked with. intSpec
 * becomes the changed flags after bit 0 is set and updateChangedFlags runs. filter is passed
 * through unchanged, and the incoming Int is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.FloatingActionButtonElevation

class SurfaceContentLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val navigator: Shape,
    val loading: Long,
    val enabled: Long,
    val disabled: FloatingActionButtonElevation,
    val toggleState: MutableInteractionSource,
    val toggleableState: ComposableLambda,
    val intSpec: Int,
    val filter: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SurfaceContent(
            onClick = onClick,
            modifier = modifier,
            navigator = navigator,
            loading = loading,
            enabled = enabled,
            disabled = disabled,
            toggleState = toggleState,
            toggleableState = toggleableState,
            composer = p1,
            changed = updateChangedFlags(intSpec or 0x1),
            filter = filter,
        )
    }
}
