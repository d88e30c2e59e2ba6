package n2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith

/** Spacer(modifier). */
object a_2 {
    fun m(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }
}
