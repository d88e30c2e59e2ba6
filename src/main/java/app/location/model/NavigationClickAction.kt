package app.location.model

import navigation.NavigationTarget

/**
 * Two actions are equal exactly when their NavigationTarget values are equal.
 */
data class NavigationClickAction(val value: NavigationTarget) : SettingAction
