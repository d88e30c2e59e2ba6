/*
 * Exposes settings, purchase state and the app version to the main screen, and starts a one-off
 * address migration when one is needed. The need is judged from UnitMigration's migratedState and
 * from whether the address database holds any addresses. The run's result lands in errorMessage,
 * and migrationFlag turns false when the run ends. dismissWelcomeScreen hides the welcome screen
 * and persists that choice.
 */
package app.main.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.info.AppInfo
import app.location.SettingsRepository
import app.location.UnitMigration
import billing.BillingRepository
import kotlinx.coroutines.launch

class MainViewModel(
    val settings: SettingsRepository,
    appInfo: AppInfo,
    private val migrationRunner: UnitMigration,
    val contextProvider: BillingRepository,
) : ViewModel() {

    val dataStore = contextProvider._purchaseState
    val preferences = settings.preferences
    val repository = settings.repository
    /**
     * Starts true only when the migration has not run yet and at least one address is stored; an
     * empty database counts as nothing to migrate.
     */
    private val needToMigrate = mutableStateOf(
        if (migrationRunner.migratedState.value) {
            false
        } else {
            migrationRunner.addressDatabase.getAddresses().isNotEmpty()
        }
    )

    /**
     * The same MutableState object as needToMigrate, so observers see it turn false when the run
     * ends.
     */
    val migrationFlag = needToMigrate

    private val errorState: MutableState<Any?> = mutableStateOf(null)
    val errorMessage = errorState

    val showWelcome = settings.showWelcome
    val version = appInfo.version
    val isLoading = settings.isLoading

    init {
        Log.d("MainActivityViewModel", "Check if needToBeMigrate")
        // Uses the same condition as needToMigrate's starting value, so a migration is launched
        // only in the case where that flag started true.
        if (!migrationRunner.migratedState.value && migrationRunner.addressDatabase.getAddresses().isNotEmpty()) {
            Log.d("MainActivityViewModel", "Migrate")
            // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
            // finishes.
            viewModelScope.launch {
                try {
                    // Whatever migrate() returns becomes errorMessage; a thrown exception makes it
                    // false, as a failed run does.
                    errorState.value = migrationRunner.migrate()
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorState.value = false
                } finally {
                    // Reached on success, on failure and on cancellation, so migrationFlag does
                    // not stay true after the run.
                    needToMigrate.value = false
                }
            }

        } else {
            Log.d("MainActivityViewModel", "No need to migrate")
        }
    }

    fun dismissWelcomeScreen() {
        settings.welcomeFlag.value = false
        with(settings.preferencesHolder.sharedPreferences) {
            // welcomeFlag was set just before, so the stored value is false; apply() writes it in
            // the background.
            edit().putBoolean("SHOW_WELCOME_SUBSCRIPTION_SCREEN", settings.welcomeFlag.value).apply()
        }
    }
}
