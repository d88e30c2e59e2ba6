package app.location

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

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

    /** The map type, as the ordinal of maps-compose's MapType (1 is NORMAL). */
    val selectedMapTypeIndex = mutableIntStateOf(store.sharedPreferences.getInt("DEFAULT_MAP_TYPE", 1))

    /** The map style ordinals for the light and the dark theme. */
    val lightMapStyle = mutableIntStateOf(store.sharedPreferences.getInt("LIGHT_MAP_STYLE", 0))
    val darkMapStyle = mutableIntStateOf(store.sharedPreferences.getInt("DARK_MAP_STYLE", 0))

    /** The map's compass and traffic layer. */
    val compassEnabled = mutableStateOf(store.sharedPreferences.getBoolean("COMPASS_ENABLED", true))
    val trafficEnabled = mutableStateOf(store.sharedPreferences.getBoolean("TRAFFIC_ENABLED", false))
}
