/*
 * Hands compiled code the Koin scope of the composition in progress.
 */
package I4

import androidx.compose.runtime.Composer
import app.compose.composeWith
import org.koin.compose.currentKoinScope

object b_2 {
    fun a(composer: Composer) = composeWith(composer) { currentKoinScope() }
}
