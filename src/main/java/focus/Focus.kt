package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester

fun FocusTarget.request() = requestFocus()
