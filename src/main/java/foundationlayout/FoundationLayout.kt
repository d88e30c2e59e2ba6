@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundationlayout

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnPolicies {
    fun columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer)
}

object Arrangements {
    val TOP = androidx.compose.foundation.layout.Arrangement.Top
}

/** The row scope that compiled code hands its content. */
object RowScopeImpl {
    val INSTANCE = this

    fun weightOf(scope: RowScopeImpl, modifier: androidx.compose.ui.Modifier, weight: Float) =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight) }
}

object BoxPolicies {
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
