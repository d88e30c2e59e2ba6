package app.empty

import androidx.compose.runtime.Composer
import app.input.IconRow

/** Recomposes the empty state [IconRow]; [kind] is the merged-class id. */
class IconRowScope(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = IconRow(changed or 1, composer)
}
