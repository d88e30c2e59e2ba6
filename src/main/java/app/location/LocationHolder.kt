package app.location

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng

/** The location picked last, none at first. */
class LocationHolder {
    val location = mutableStateOf<LatLng?>(null)
}
