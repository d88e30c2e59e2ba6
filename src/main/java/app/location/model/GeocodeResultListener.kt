/*
 * Receives geocoder results and passes the first address, converted together with the queried
 * coordinates, to onDone.
 */
package app.location.model

import android.location.Address
import android.location.Geocoder
import app.location.model.DataAddress
import app.ui.util2.toLocationInfo

class GeocodeResultListener(
    val latitude: Double,
    val longitude: Double,
    val onDone: (DataAddress) -> Unit
) : Geocoder.GeocodeListener {
    /**
     * An empty list invokes nothing, so onDone is not called in that case.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
            addresses.firstOrNull()?.let {
                onDone.invoke(toLocationInfo(latitude, longitude, it))
            }
        }
    }

}
