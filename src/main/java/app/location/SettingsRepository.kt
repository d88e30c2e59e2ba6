package app.location

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.location.model.MarkerFilter
import com.google.maps.android.compose.MapType
import app.location.PreferencesHolder

/** The app's settings, kept in its preferences file. */
class SettingsRepository(preferences: PreferencesHolder, val repository: LocationRepository) {
    val store = preferences
    val preferencesHolder = store
    val prefs = store

    /** Whether the welcome subscription screen is still to be shown. */
    val welcomeFlag = mutableStateOf(store.sharedPreferences.getBoolean("SHOW_WELCOME_SUBSCRIPTION_SCREEN", true))
    val preferences = welcomeFlag

    /** Whether the what's-new screen is still to be shown. */
    val showWelcomeV2Screen = mutableStateOf(store.sharedPreferences.getBoolean("SHOW_WELCOME_V2_SCREEN", true))
    val showWelcome = showWelcomeV2Screen

    val isLoading = mutableStateOf(false)

    val preferenceStore = store

    /** The map type's ordinal in MapType, saved by the map page. */
    val selectedMapTypeIndex = mutableIntStateOf(store.sharedPreferences.getInt("DEFAULT_MAP_TYPE", MapType.NORMAL.ordinal))
    val mapTypeIndex = selectedMapTypeIndex

    /** The order of the marker list and of the map's next/previous, saved by the list. */
    val sortOrderState = mutableStateOf(MarkerFilter.entries[store.sharedPreferences.getInt("CIRCLE_STYLE", MarkerFilter.CUSTOM.ordinal)])
    val filter = sortOrderState
    val unitSystem = sortOrderState

    /** The map's own controls. */
    val compassEnabled = mutableStateOf(store.sharedPreferences.getBoolean("COMPASS_ENABLED", true))
    val trafficEnabled = mutableStateOf(store.sharedPreferences.getBoolean("TRAFFIC_ENABLED", false))
    val zoomLevel = mutableStateOf(store.sharedPreferences.getBoolean("ZOOM_CONTROLS_ENABLED", false))
    val cameraPosition = mutableStateOf(store.sharedPreferences.getBoolean("ROTATE_GESTURES_ENABLED", true))

    /** Map styles: the chosen light and dark styles (ordinals of the style list); styling is on while one isn't the standard. */
    val highContrastEnabled = derivedStateOf { lightMapStyle.intValue != 0 || darkMapStyle.intValue != 0 }
    val lightMapStyle = mutableIntStateOf(store.sharedPreferences.getInt("LIGHT_MAP_STYLE", 0))
    val standardStyle = lightMapStyle
    val darkMapStyle = mutableIntStateOf(store.sharedPreferences.getInt("DARK_MAP_STYLE", 0))
    val highContrastStyle = darkMapStyle

    /** The unit family whose units the map's distance is shown in. */
    val selectedFamilyId = mutableLongStateOf(store.sharedPreferences.getLong("SELECTED_FAMILY_ID", 0L))

    /** When the location permission was last asked for (ms since the epoch), -1 before the first time. */
    val locationPermissionAskedAtState = mutableLongStateOf(store.sharedPreferences.getLong("LOCATION_PERMISSION_ALREADY_ASKED", -1L))
    val locationPermissionAskedAt get() = locationPermissionAskedAtState
    val storage get() = store

    /** The unit and the radius of the circle added last, which a new circle starts with. */
    val lastCircleUnitId = mutableLongStateOf(store.sharedPreferences.getLong("LAST_CIRCLE_UNIT_ID", -1L))
    val lastCircleValue = mutableStateOf(store.sharedPreferences.getString("LAST_CIRCLE_VALUE", null) ?: "1")
}
