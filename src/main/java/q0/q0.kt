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
import androidx.compose.ui.platform.UriHandler

object H_2 {
    /** The inspectable modifier: [modifier] then [wrapped]. */
    fun s(modifier: Modifier, wrapped: Modifier) = modifier.then(wrapped)
}

val TextInputSession.a get() = this

/** The session while it is the service's open one, else null. */
val TextInputSession.b get() = AtomicReference(takeIf { isOpen })

fun TextInputSession.a(action: D0.z_2) = when (action) {
    D0.z_2.ShowKeyboard -> showSoftwareKeyboard()
}

object P_2 {
    @Composable
    fun a(owner: AndroidComposeView, content: @Composable () -> Unit) = ProvideAndroidCompositionLocals(owner, content)

    val b = LocalContext
}

object f0_2 {
    val i = LocalHapticFeedback

    /** Compose UI's common composition locals of [owner] around [content]. */
    fun a(owner: AndroidComposeView, uriHandler: UriHandler, content: d4.e_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        input.InputLayouts.provide(owner, uriHandler, { c, n -> content(c, n) }, composer, changed)
}

/** The view's Content(), as compiled code calls it. */
fun AbstractComposeView.a(changed: Int, composer: androidx.compose.runtime.Composer) = app.compose.composeWith(composer) { Content() }
