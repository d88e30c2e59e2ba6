@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O0

import androidx.compose.runtime.DisposableEffectResult

typealias t_2 = androidx.compose.ui.window.PopupLayout

fun t_2.m() = updatePosition()

fun t_2.setPositionProvider(provider: w_2) {
    positionProvider = provider
}

typealias w_2 = androidx.compose.ui.window.PopupPositionProvider

/** What an effect with nothing to undo hands back. */
class f_2 : DisposableEffectResult {
    override fun dispose() {}
}
