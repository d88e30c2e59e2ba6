package app.common

import fusedlocation.FusedLocationClient
import android.annotation.SuppressLint
import app.circle.editor.LocationFetchCoroutine
import app.circle.editor.PermissionResultHandler
import app.circle.editor.StatusHolder
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object StatusActions {
    /** Unless a read is under way, reads the device's last location and hands it to [onLocation] as a LatLng. */
    @SuppressLint("MissingPermission")
    fun onStatusClick(holder: StatusHolder, onLocation: (Any?) -> Unit, scope: CoroutineScope) {
        if (holder.locating.value) return
        holder.locating.value = true
        KoinJavaComponent.get<FusedLocationClient>(FusedLocationClient::class.java).lastLocation
            .addOnSuccessListener { location -> scope.launch { LocationFetchCoroutine(location, holder, onLocation).run(this) } }
            .addOnFailureListener { PermissionResultHandler(1, holder)(it) }
    }
}
