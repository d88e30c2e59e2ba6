package q0

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback

object P_2 {
    val b = LocalContext
}

object f0_2 {
    val i = LocalHapticFeedback
}

typealias e0_2 = AbstractComposeView
