/*
 * One bottom bar entry: a title, an icon for each selection state, a news flag and an optional
 * badge.
 */
package app.location.model

import painter.IconResource

data class BottomNavigationBarItem(
    val title: String,
    val selectedIcon: IconResource,
    val unselectedIcon: IconResource,
    val hasNews: Boolean = false,
    val badgeCount: Int? = null
)
