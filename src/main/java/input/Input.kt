/*
 * Gives other code access to Compose UI internals: the text input service behind a software
 * keyboard controller, and ProvideCommonCompositionLocals for a layout owner. InputLayouts.provide
 * takes the Composer and change mask of compiled-form code and calls content back with the current
 * composer and a zero change mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import app.compose.composeWith
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController

val DelegatingSoftwareKeyboardController.commandSink get() = textInputService

object InputLayouts {
    /** Compose UI's common composition locals of [owner] around [content], from compiled code. */
    fun provide(owner: Owner, uriHandler: UriHandler, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { ProvideCommonCompositionLocals(owner, uriHandler) { content(currentComposer, 0) } }
}
