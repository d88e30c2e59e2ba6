package com.telvano.mapcircleapp.data.network

import M2.b_2

data class Address(
    @b_2("house_number") val houseNumber: String?,
    @b_2("road") val road: String?,
    @b_2("city") val city: String?,
    @b_2("postcode") val postcode: String?,
    @b_2("country") val country: String?,
    @b_2("suburb") val suburb: String?,
)
