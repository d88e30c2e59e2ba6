/*
 * Wraps a Material3 button with a Text label in the composeWith bridge, so callers holding an
 * explicit Composer and default mask can draw it. A null modifier, colours or padding falls back
 * to the Material defaults.
 */
package button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith

object ActionButton {
    /** A Material3 button labelled [text]; bit 3 of [defaults] leaves it enabled. */
    fun show(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // For example, defaults 8 with enabled false still gives an enabled button.
        Button(
            onClick, modifier ?: Modifier, enabled || defaults and 8 != 0, colors = colors ?: ButtonDefaults.buttonColors(),
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) { Text(text) }
    }
}
