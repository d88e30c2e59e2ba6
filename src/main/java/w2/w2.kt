package w2

import androidx.compose.ui.geometry.Offset

object c_2 {
    fun m(x: Float, y: Float) = Offset(x, y)
}

typealias b_2 = androidx.compose.ui.platform.AbstractComposeView
