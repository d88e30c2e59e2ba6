@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback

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

typealias t_2 = AndroidComposeView

object P_2 {
    @Composable
    fun a(owner: t_2, content: @Composable () -> Unit) = ProvideAndroidCompositionLocals(owner, content)

    val b = LocalContext
}

object f0_2 {
    val i = LocalHapticFeedback

    /** Compose UI's common composition locals of [owner] around [content]. */
    fun a(owner: t_2, uriHandler: W_2, content: d4.e_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        input.InputLayouts.provide(owner, uriHandler, { c, n -> content(c, n) }, composer, changed)
}

typealias e0_2 = AbstractComposeView

typealias W_2 = androidx.compose.ui.platform.UriHandler

/** The view's Content(), as compiled code calls it. */
fun a_2.a(changed: Int, composer: androidx.compose.runtime.Composer) = app.compose.composeWith(composer) { Content() }
