/*
 * Replays ColorPairContent with the two captured Long values, the captured content and the
 * captured flags. It takes the composer from the call and ignores the incoming Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ColorPairLambda(
    val animatable: Long,
    val group: Long,
    val content: ComposableLambda,
    val changed: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the stored flags before updateChangedFlags runs, so the replay never
        // reuses them exactly as captured.
        ColorPairContent(
            animatable = animatable,
            group = group,
            content = content,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
        )
    }
}
