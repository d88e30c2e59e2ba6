package app.location.model

/**
 * Two actions are equal exactly when their target routes are equal.
 */
data class NavigationClickAction(val value: String) : SettingAction
