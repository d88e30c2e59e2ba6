/*
 * Badge content for a bottom-navigation item: type 0 delegates to renderItemBadge, and any other
 * type shows the item's badge count as plain text; the scope is not read.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.location.model.BottomNavigationBarItem
import app.ui2.UiHelpers

class BadgeContentLambda(
    private val item: BottomNavigationBarItem,
    private val type: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (type) {
            0 -> {
                UiHelpers.renderItemBadge(item)
            }
            else -> {
                Text(item.badgeCount.toString())
            }
        }
    }
}
