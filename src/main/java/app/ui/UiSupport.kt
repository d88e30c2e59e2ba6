/*
 * Exposes Compose's internal refresh of focus event nodes for a focus target, reached through the
 * file-level suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.refreshFocusEventNodes

/** The focus event refresh of androidx.compose.ui.focus. */
object UiSupport {
    fun refreshFocusEvent(node: FocusTargetNode) = node.refreshFocusEventNodes()
}
