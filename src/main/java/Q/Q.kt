package Q

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.groups.ui.GroupContentHandler

object f_2 {
    /** A tracked composable lambda remembered under [key]. */
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** The top-bar actions that [handler] draws. */
    fun b(composer: Composer, key: Int, handler: GroupContentHandler): ComposableLambda {
        val actions: @Composable RowScope.() -> Unit = { handler() }
        return b(composer, key, actions as Any)
    }
}
