/*
 * Stores the arguments of one UiHelpers.IconRow call so invoke can repeat that call later with a
 * fresh composer. The flags argument of invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui2.UiHelpers
import kotlin.jvm.internal.Lambda

// Recomposes the icon row with the arguments it was first called with.
class ToggleContentLambda(
    val image: ImageBitmap,
    val modifier: Modifier,
    val checked: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 forces the repeated call to recompose, and defaults is passed on unchanged.
        UiHelpers.IconRow(image, modifier, checked, composer, updateChangedFlags(changed or 1), defaults)
    }
}
