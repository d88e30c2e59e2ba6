package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback

object H_2 {
    /** The inspectable modifier: [modifier] then [wrapped]. */
    fun s(modifier: Modifier, wrapped: Modifier) = modifier.then(wrapped)
}

object P_2 {
    val b = LocalContext
}

object f0_2 {
    val i = LocalHapticFeedback
}

typealias e0_2 = AbstractComposeView
