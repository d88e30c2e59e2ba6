/*
 * Hands Column's and Row's measure policies, plus a Layout entry point, to compiled-form code that
 * passes a Composer. columnMeasurePolicy and rowMeasurePolicy remember a policy for the given
 * arrangement and alignment in the current composition, so they may only be called during
 * composition. Both materializerOf functions lead to the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Column's measure policy. */
object ColumnMeasure {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** Row's measure policy. */
object RowMeasure {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        rowMeasurePolicy(arrangement, alignment, composer)
}

object LayoutHelpers {
    fun materializerOf(modifier: Modifier) = n0.U_2.i(modifier)
}

object ComposeNodeApplier {
    fun materializerOf(modifier: Modifier) = LayoutHelpers.materializerOf(modifier)
}

object Layouts {
    /** Layout from compiled code: [content] measured by [policy]. */
    fun layoutBox(
        policy: androidx.compose.ui.layout.MeasurePolicy, modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) = app.compose.composeWith(composer) {
        // Layout takes a composable content, so the plain content function is called inside it
        // with the current composer and a zero change mask.
        androidx.compose.ui.layout.Layout({ content(androidx.compose.runtime.currentComposer, 0) }, modifier, policy)
    }
}
