/*
 * Gson model that holds the coordinates as strings plus a nested Address; toDataAddress flattens
 * it into a DataAddress.
 */
package com.telvano.mapcircleapp.data.network

import com.google.gson.annotations.SerializedName
import app.location.model.DataAddress

data class AddressResponse(
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("address") val address: Address
) {
    // Id is "lat:lon", followed by the street line, the postcode/city line and the country.
    fun toDataAddress(): DataAddress {
        // Example: house number 12, no road and suburb Old Town give the street line "12,Old
        // Town", because trimming removes the space in front of the suburb.
        return DataAddress(
            "$lat:$lon",
            "${address.houseNumber ?: ""} ${address.road ?: ""}".trim() +
                (if (address.houseNumber == null && address.road == null) "" else ",") +
                " ${address.suburb ?: ""}".trim(),
            "${address.postcode ?: ""} ${address.city ?: ""}".trim(),
            address.country ?: ""
        )
    }
}
