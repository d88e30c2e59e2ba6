@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui

/** The state of a text field (Compose's CoreTextField). */
typealias SelectionState = androidx.compose.foundation.text.LegacyTextFieldState

fun SelectionState.isFocused() = hasFocus
