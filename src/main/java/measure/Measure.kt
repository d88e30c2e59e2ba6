@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf as layoutMaterializerOf

/** Layout's modifier materializer. */
object Materializers {
    fun materializerOf(modifier: Modifier) = layoutMaterializerOf(modifier)
}
