/*
 * Stores the arguments of one UiHelpers.LabeledListSection call so invoke can repeat that call
 * later with a fresh composer. The flags argument of invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.UiHelpers
import kotlin.jvm.internal.Lambda

// Recomposes the labeled list section with the arguments it was first called with.
class HeaderContentLambda(
    val titleRes: Int,
    val subtitle: String,
    items: ArrayList<*>,
    val spacing: Float,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The cast back to ArrayList in invoke holds because the constructor only accepts an
     * ArrayList.
     */
    val items: List<*> = items

    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest changed bit forces the repeated call to recompose rather than skip.
        UiHelpers.LabeledListSection(titleRes, subtitle, items as ArrayList<*>, spacing, composer, updateChangedFlags(changed or 1))
    }
}
