package w2

import androidx.compose.ui.geometry.Offset

object c_2 {
    fun m(x: Float, y: Float) = Offset(x, y)

    /** Adds [suppressed] to [cause]. */
    fun r(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}

typealias b_2 = androidx.compose.ui.platform.AbstractComposeView
