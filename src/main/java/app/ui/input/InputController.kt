package app.ui.input

/** What moves the focus to a field. */
typealias InputController = androidx.compose.ui.focus.FocusRequester
