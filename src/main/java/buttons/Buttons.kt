package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The primary button (button.ActionButton) under the name app.ui.compose's text form calls. */
object ActionButton {
    @Suppress("UNCHECKED_CAST")
    fun render(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ) = button.ActionButton.show(text, onClick as () -> Unit, modifier, enabled, colors, contentPadding, composer, changed, defaults)
}
