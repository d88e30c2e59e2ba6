package app.ui.util2

import android.location.Address
import app.location.model.DataAddress

/** The address found at [latitude], [longitude], under the "latitude:longitude" id. */
fun toLocationInfo(latitude: Double, longitude: Double, address: Address) = DataAddress(
    "$latitude:$longitude",
    listOfNotNull(address.subThoroughfare, address.thoroughfare).joinToString(" "),
    listOfNotNull(address.postalCode, address.locality).joinToString(" "),
    address.countryName ?: ""
)
