/*
 * Names for Compose foundation layout pieces as compiled-form callers use them: arrangements, Box,
 * the measure policies of Box, Row and Column, and weight modifiers for columns and rows. The
 * suppressions give access to internal members such as rowMeasurePolicy and RowColumnParentData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.composeWith
import androidx.compose.foundation.layout.RowColumnParentData

object i_2 {
    val c = Arrangement.Top
    val d = Arrangement.Center
    val a = Arrangement.Start

    /**
     * spacedBy takes a Dp, so g(8f) puts 8 dp between neighbouring children.
     */
    fun g(space: Float) = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

/** Box(modifier). */
object m_2 {
    /**
     * A Box with only a modifier and no content.
     */
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { Box(modifier) }

    /** The measure policy of a Box. */
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** The measure policy of a Row. */
object Q_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        rowMeasurePolicy(arrangement, alignment, composer)
}

/** The measure policy of a Column. */
object r_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** weight(1f) in a Column. */
object s_2 {
    /**
     * weight(1f) gives the child the height left after its unweighted siblings, shared with any
     * other weighted siblings in proportion to their weights.
     */
    fun a(modifier: Modifier) = with(ColumnScopeInstance) { modifier.weight(1f) }

    val a_3 = ColumnScopeInstance
}

val i_2.a get() = Arrangement.Start

/** RowScope's weight, with its scope. */
object S_2 {
    val a_3 = androidx.compose.foundation.layout.RowScopeInstance

    fun a(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float) = with(scope) { modifier.weight(weight) }
}

/**
 * The weight stored in a child's row or column parent data. It is 0 for a child that has no weight
 * modifier.
 */
val RowColumnParentData.a get() = weight
