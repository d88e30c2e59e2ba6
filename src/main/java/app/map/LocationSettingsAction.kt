/*
 * Runs one of two click actions chosen by kind, casting its untyped fields on each call. Kind 0
 * takes a location request through three checks in order: when the view model reports offline it
 * sets the request flag and launches StateSuspendLambda, when location is off it opens the system
 * location settings, and otherwise it asks the view model to load markers. Any other kind forwards
 * four fields to ActionHost.perform.
 */
package app.map

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import app.actions.LocationUpdateAction
import app.ui.host.ActionHost
import app.ui.host.ActionTarget
import app.ui.options.ActionOptions
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class LocationSettingsAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val requestShown = second as MutableState<Boolean>
                val te = first as MapViewModel
                // The try also covers the casts, so a field of the wrong class in kind 0 is logged
                // under the Location tag and swallowed instead of ending the click with an
                // exception.
                try {
                    if (!te.isOnlineState.value) {
                        requestShown.value = true
                        (third as CoroutineScope).launch(block = StateSuspendLambda(requestShown, null))
                        // Returning here keeps the offline case from opening settings or loading
                        // markers.
                        return
                    }
                    val enabled = te.connectivity.isEnabled()
                    val context = fourth as Context
                    if (!enabled) {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        return
                    }
                    // Reached only when online and location is enabled; the scope and camera state
                    // go into a LocationUpdateAction built with 2, passed along with
                    // MapLambdas.loadCallback.
                    te.loadMarkers(
                        LocationUpdateAction(te, context, third as CoroutineScope, fifth as CameraPositionState, 2),
                        MapLambdas.loadCallback
                    )
                }
                catch (e: Exception) {
                    Log.d("Location", "Exception ${e.message}")
                    e.printStackTrace()
                }
            }
            else -> (first as ActionHost).perform(
                second as () -> Unit,
                third as ActionTarget,
                fourth as String,
                fifth as ActionOptions
            )
        }
    }

}
