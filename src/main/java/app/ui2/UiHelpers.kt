package app.ui2

import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.location.model.BottomNavigationBarItem
import app.ui.compose.BadgeContentLambda

object UiHelpers {
    @Composable
    fun getStringRes(id: Int) = stringResource(id)

    /** A bar item's badge: its count when it has one, else a dot when it has news. */
    @Composable
    fun renderItemBadge(item: BottomNavigationBarItem) {
        if (item.badgeCount != null) Badge { BadgeContentLambda(item, 1)(this) } else if (item.hasNews) Badge()
    }

    /** A bar item's icon, the selected or the unselected one. */
    @Composable
    fun renderItemTitle(item: BottomNavigationBarItem, selected: Boolean) =
        Icon(if (selected) item.selectedIcon else item.unselectedIcon, item.title)
}
