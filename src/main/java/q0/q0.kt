package q0

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
