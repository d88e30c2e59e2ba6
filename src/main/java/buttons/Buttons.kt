/*
 * Offers two entry points to a primary button. ActionButton.render casts its untyped click
 * callback and forwards everything to button.ActionButton.show, while ActionButtons.button draws
 * its own Material3 button with an interaction source. Both let bit 8 of defaults force the button
 * enabled.
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import app.compose.composeWith

/** The primary button (button.ActionButton) under the name app.ui.compose's text form calls. */
object ActionButton {
    /**
     * Only the callback's type changes; every other argument, changed included, passes straight
     * through.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ) = button.ActionButton.show(text, onClick as () -> Unit, modifier, enabled, colors, contentPadding, composer, changed, defaults)
}

object ActionButtons {
    /** A Button showing [text]; bits 3 to 5 of [defaults] keep enabled, the colours and the interaction source. */
    fun button(
        text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // A null colors falls back to buttonColors; a null interactionSource is passed on as is.
        Button(onClick, modifier, enabled || defaults and 8 != 0, colors = colors ?: ButtonDefaults.buttonColors(),
            interactionSource = interactionSource) { Text(text) }
    }
}
