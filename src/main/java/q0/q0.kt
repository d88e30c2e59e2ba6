@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package q0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

object H_2 {
    /** The inspectable modifier: [modifier] then [wrapped]. */
    fun s(modifier: Modifier, wrapped: Modifier) = modifier.then(wrapped)
}
typealias a_2 = androidx.compose.ui.platform.AbstractComposeView

typealias t_2 = AndroidComposeView

object P_2 {
    /** The Android composition locals of [owner] around [content]. */
    @Composable
    fun a(owner: t_2, content: @Composable () -> Unit) = ProvideAndroidCompositionLocals(owner, content)
}
