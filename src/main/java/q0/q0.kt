package q0

import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

typealias h0_2 = TextInputSession

val h0_2.a get() = this

/** The session while it is the service's open one, else null. */
val h0_2.b get() = AtomicReference(takeIf { isOpen })

fun h0_2.a(action: D0.z_2) = when (action) {
    D0.z_2.ShowKeyboard -> showSoftwareKeyboard()
}
