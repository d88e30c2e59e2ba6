/*
 * Forwards a primary-button call to ActionButton.show, passing every argument through unchanged,
 * including the composer and the changed and defaults flags.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import button.ActionButton

/** The primary button (button.ActionButton) under the name app/ui/home calls. */
object Buttons {
    /**
     * A null modifier, null colors or null padding reach ActionButton.show exactly as given.
     */
    fun PrimaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ) = ActionButton.show(text, onClick, modifier, enabled, colors, contentPadding, composer, changed, defaults)
}
