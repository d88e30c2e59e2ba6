@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package measure

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf as layoutMaterializerOf

/** Layout's modifier materializer. */
object Materializers {
    fun materializerOf(modifier: Modifier) = layoutMaterializerOf(modifier)
}

/** Box's measure policy: children at the top start, the layout as large as its largest child. */
val ContentMeasurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)

object Layouts {
    fun materializer(modifier: Modifier) = n0.U_2.i(modifier)
}
