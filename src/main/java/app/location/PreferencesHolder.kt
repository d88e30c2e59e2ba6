/*
 * Opens the private preferences file named after the package plus _preferences, the default name
 * of the AndroidX PreferenceManager. Three properties share that one instance.
 */
package app.location

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file. */
class PreferencesHolder(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val preferences = sharedPreferences
    val shared = sharedPreferences
}
