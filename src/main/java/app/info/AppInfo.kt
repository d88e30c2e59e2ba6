/*
 * Bundles the preferences holder with the installed version details.
 */
package app.info

import app.location.PreferencesHolder

class AppInfo(val preferences: PreferencesHolder, val version: AppVersion)
