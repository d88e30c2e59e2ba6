package app.location

/**
 * Placeholder for the app settings that the app-start issue writes (its KoinDefinitions builds it from the
 * preferences and the repository); the marker editor's view model only holds it. Keep that file on merge.
 */
class SettingsRepository(val preferences: PreferencesHolder, val repository: LocationRepository)
