package app.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.model.ThemeMode

/** The app's look: nothing offers another choice yet, so it follows the system. */
class SettingsViewModel : ViewModel() {
    val themeMode = mutableStateOf(ThemeMode.AUTO)
}
