package app.ui

import androidx.compose.ui.focus.FocusRequester

/** The text field's focus requester. */
typealias ActionLambda = FocusRequester

fun ActionLambda.request() = requestFocus()
