@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.changelog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.input.ChangelogCard
import app.model.ReleaseNotes

typealias ChangelogSectionScope = app.ui.home.HeaderContentLambda

/** Recomposes [ChangelogCard] with the arguments it was called with. */
class ChangelogCardScope(val releaseNotes: ReleaseNotes, val modifier: Modifier, val highlighted: Boolean, val changed: Int, val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ChangelogCard(releaseNotes, modifier, highlighted, composer, updateChangedFlags(changed or 1), defaults)
}
