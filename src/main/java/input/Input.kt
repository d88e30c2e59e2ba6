@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package input

typealias DelegatingKeyboardController = androidx.compose.ui.platform.DelegatingSoftwareKeyboardController

val DelegatingKeyboardController.commandSink get() = textInputService

typealias EditCommandState = androidx.compose.ui.text.input.TextFieldValue
