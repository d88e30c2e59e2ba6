package app.address

import com.telvano.mapcircleapp.data.network.AddressResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The address search service's client. The system property `address.search.url` sets where the service answers;
 * by default it is the local stand-in (stubs/addresssearch) on this machine.
 */
object AddressRepository {
    val baseUrl: String get() = System.getProperty("address.search.url", "http://127.0.0.1:8089/")

    val api: AddressApi by lazy {
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AddressApi::class.java)
    }
}

interface AddressApi {
    /** The addresses that match [query], in [format] ("json"), each with its parts when [addressDetails] is 1. */
    @GET("search")
    suspend fun search(
        @Query("q") query: String,
        @Query("format") format: String,
        @Query("addressdetails") addressDetails: Int,
    ): List<AddressResponse>
}
