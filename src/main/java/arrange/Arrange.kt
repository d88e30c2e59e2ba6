/*
 * Exposes Compose's internal Column and Row scope instances through the suppressed visibility
 * checks, so code outside a Column or Row lambda can apply weights.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package arrange

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** The scope of a Column's children. */
object ColumnArea : ColumnScope by ColumnScopeInstance {
    /**
     * Weight 1 takes a proportional share of the leftover height.
     */
    fun expand(modifier: Modifier) = modifier.weight(1f)
}

/** The scope of a Row's children. */
object RowArea {
    val instance: RowScope = RowScopeInstance

    fun weight(scope: RowScope, modifier: Modifier, weight: Float) = with(scope) { modifier.weight(weight) }
}
