package app.service

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import app.location.SettingsRepository
import app.model.Service

/** The services list; [services] is set anew after each switch so that the rows read their state again. */
class ServiceViewModel(val settings: SettingsRepository) : ViewModel() {
    val services = mutableStateOf<List<*>>(Service.entries.toList(), neverEqualPolicy())

    fun isEnabled(service: Service) = settings.store.preferences.getBoolean(service.key, true)
}
