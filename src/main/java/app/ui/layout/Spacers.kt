package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import spacer.Spacers as SpacerKit

/** The Spacer (spacer.Spacers) under the name app/ui/home calls. */
object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = SpacerKit.space(composer, modifier)
}
