@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundationlayout

/** The row scope that compiled code hands its content. */
object RowScopeImpl {
    val INSTANCE = this

    fun weightOf(scope: RowScopeImpl, modifier: androidx.compose.ui.Modifier, weight: Float) =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight) }
}
