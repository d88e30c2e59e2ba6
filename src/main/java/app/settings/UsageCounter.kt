package app.settings

import app.location.PreferencesHolder

/** How many circles the user has created, kept in the preferences. */
class UsageCounter(val store: PreferencesHolder) {
    var circlesCreated = store.sharedPreferences.getInt("CIRCLES_CREATED_COUNT", 0)
}
