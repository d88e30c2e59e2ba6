package model

import com.google.android.gms.maps.model.LatLng

/** A row of the legacy Address table. */
class Address2(@JvmField val id: Int, @JvmField val name: String, @JvmField val latLng: LatLng)
