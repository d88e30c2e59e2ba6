/*
 * One settings row: an icon id, texts, an action and an optional minimum Android version.
 */
package app.location.model

data class SettingModel(
    val icon: Int,
    val title: String,
    val description: String,
    val action: SettingAction,
    val minimumAndroidVersion: Int?,
)
