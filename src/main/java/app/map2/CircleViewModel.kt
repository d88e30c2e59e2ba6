/*
 * Handles circle creation: onCircleCreated bumps and persists a usage counter, then launches the
 * repository insert in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.location.LocationRepository
import app.location.model.MapMarker
import app.settings.UsageCounter

// ------------------------------
// Circle creation に特化
// ------------------------------
class CircleViewModel(
    val repository: LocationRepository,
    val preferences: UsageCounter
) : ViewModel() {

    fun onCircleCreated(marker: MapMarker) {
        // The pre-increment updates the in-memory count first, so the stored value is the new
        // count; apply() writes asynchronously.
        preferences.store.sharedPreferences.edit().putInt("CIRCLES_CREATED_COUNT", ++preferences.circlesCreated).apply()
        viewModelScope.launch { CreateCircleSuspend(this@CircleViewModel, marker).invoke(this) }
    }
}
