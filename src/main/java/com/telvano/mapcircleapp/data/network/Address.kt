/*
 * Address fields that Gson fills from a JSON object's snake_case keys; all are nullable because
 * Gson leaves any key missing from the reply as null.
 */
package com.telvano.mapcircleapp.data.network

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("house_number") val houseNumber: String?,
    @SerializedName("road") val road: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("postcode") val postcode: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("suburb") val suburb: String?,
)
