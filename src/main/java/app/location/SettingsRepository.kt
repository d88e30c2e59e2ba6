package app.location

import androidx.compose.runtime.mutableStateOf
import app.location.model.MarkerFilter

/** The app's settings, kept in its preferences file. */
class SettingsRepository(preferences: PreferenceStore, val repository: LocationRepository) {
    val store = preferences
    val preferencesHolder = store

    /** Whether the welcome subscription screen is still to be shown. */
    val welcomeFlag = mutableStateOf(store.sharedPreferences.getBoolean("SHOW_WELCOME_SUBSCRIPTION_SCREEN", true))
    val preferences = welcomeFlag

    /** Whether the what's-new screen is still to be shown. */
    val showWelcomeV2Screen = mutableStateOf(store.sharedPreferences.getBoolean("SHOW_WELCOME_V2_SCREEN", true))
    val showWelcome = showWelcomeV2Screen

    val isLoading = mutableStateOf(false)

    /** The order of the marker list and of the map's next/previous, saved by the list. */
    val sortOrderState = mutableStateOf(MarkerFilter.entries[store.sharedPreferences.getInt("CIRCLE_STYLE", MarkerFilter.CUSTOM.ordinal)])
    val unitSystem = sortOrderState
}
