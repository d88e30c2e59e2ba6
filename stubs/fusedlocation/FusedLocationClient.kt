// Stand-in for the fused location client (a device service these machines lack): it reports the newest
// last location that Android's LocationManager holds (Robolectric's ShadowLocationManager can set it).
package fusedlocation

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationClient(val context: Context, api: Api<Api.ApiOptions.NoOptions>, options: Api.ApiOptions.NoOptions, settings: GoogleApi.Settings) {
    /** The newest last known location of the enabled providers, or null when none has one. */
    val lastLocation: Task<Location?>
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
        }
}
