package focus

import androidx.compose.ui.focus.FocusRequester

fun FocusRequester.request() = requestFocus()
