package popup

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
