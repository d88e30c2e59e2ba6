package app.location.model

/** What a settings entry does when it is chosen. */
interface SettingAction
