/*
 * Gives outside code access to PopupLayout's internal position update and position provider, and
 * supplies a DisposableEffectResult whose dispose does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider

fun PopupLayout.m() = updatePosition()

fun PopupLayout.setPositionProvider(provider: PopupPositionProvider) {
    positionProvider = provider
}

/** What an effect with nothing to undo hands back. */
class f_2 : DisposableEffectResult {
    override fun dispose() {}
}
