@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textinput

import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.text.input.ImeOptions

/** What the text input service is asked to do. */
enum class KeyboardAction { ShowKeyboard }

/** The input session that the service holds, if any. */
val TextInputService.session get() = AtomicReference(currentInputSession)

val TextInputService.platform get() = this

fun TextInputService.send(action: KeyboardAction) = when (action) {
    KeyboardAction.ShowKeyboard -> showSoftwareKeyboard()
}

// The text field's transformed text, value, IME options and offset mapping.

val ImeOptions.action get() = imeAction

/** The IME action as the semantics key holds it. */
fun ImeOptionValue(action: androidx.compose.ui.text.input.ImeAction) = action
