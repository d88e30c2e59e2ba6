@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Columns {
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        columnMeasurePolicy(arrangement, alignment, composer)
}

object Rows {
    fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        rowMeasurePolicy(arrangement, alignment, composer)
}

object Spacing {
    val top = Arrangement.Top
    val center = Arrangement.Center
    val start = Arrangement.Start
    val spaceBetween = Arrangement.SpaceBetween

    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}

/** The scope of a Column's children. */
object ColumnArea : ColumnScope by ColumnScopeInstance {
    fun expand(modifier: Modifier) = modifier.weight(1f)
}

/** The scope of a Row's children. */
object RowArea {
    val instance: RowScope = RowScopeInstance

    fun weight(scope: RowScope, modifier: Modifier, weight: Float) = with(scope) { modifier.weight(weight) }
}

typealias Insets = PaddingValues

fun InsetValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
