/*
 * Lays out a Spacer with the given modifier, running it under the composer the caller passes in.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith

object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }
}
