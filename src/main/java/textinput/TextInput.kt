@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textinput

import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference

typealias InputConnectionRef = androidx.compose.ui.text.input.TextInputSession

/** What the text input service is asked to do. */
enum class KeyboardAction { ShowKeyboard }

/** The input session that the service holds, if any. */
val TextInputService.session get() = AtomicReference(currentInputSession)

val TextInputService.platform get() = this

fun TextInputService.send(action: KeyboardAction) = when (action) {
    KeyboardAction.ShowKeyboard -> showSoftwareKeyboard()
}

// The text field's transformed text, value, IME options and offset mapping.

typealias Config = androidx.compose.ui.text.input.TransformedText

typealias EditCommandState = androidx.compose.ui.text.input.TextFieldValue

typealias Insets = androidx.compose.ui.text.input.ImeOptions

val Insets.action get() = imeAction

typealias Layout = androidx.compose.ui.text.input.OffsetMapping

/** The IME action as the semantics key holds it. */
fun ImeOptionValue(action: androidx.compose.ui.text.input.ImeAction) = action
