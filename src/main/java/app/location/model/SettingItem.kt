package app.location.model

/** A setting that a picker offers by its name. */
data class SettingItem(val name: String)
