/*
 * Reads the current view-model store owner from composition through a compiled-form entry point.
 */
package v1

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.composeWith

object b_2 {
    fun a(composer: Composer) = composeWith(composer) { LocalViewModelStoreOwner.current }
}
