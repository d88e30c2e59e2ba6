package q0

import androidx.compose.ui.Modifier

object H_2 {
    /** The inspectable modifier: [modifier] then [wrapped]. */
    fun s(modifier: Modifier, wrapped: Modifier) = modifier.then(wrapped)
}

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
