package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

object H_2 {
    /** The inspectable modifier: [modifier] then [wrapped]. */
    fun s(modifier: Modifier, wrapped: Modifier) = modifier.then(wrapped)
}

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView

typealias h0_2 = TextInputSession

val h0_2.a get() = this

/** The session while it is the service's open one, else null. */
val h0_2.b get() = AtomicReference(takeIf { isOpen })

fun h0_2.a(action: D0.z_2) = when (action) {
    D0.z_2.ShowKeyboard -> showSoftwareKeyboard()
}
