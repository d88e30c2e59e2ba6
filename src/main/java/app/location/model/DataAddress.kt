/*
 * Street, city and country, keyed by an id that holds latitude and longitude joined by a colon.
 */
package app.location.model

data class DataAddress(
    val id: String,
    val street: String,
    val city: String,
    val country: String
) {
    /**
     * The first line is the street, else the city; the second is the city, else the country, so an
     * empty street gives "Paris\nFrance".
     */
    fun formatAddress() =
        "${street.ifEmpty { city.ifEmpty { "" } }.trim()}\n${if (street.isNotEmpty()) city else country.ifEmpty { "" }.trim()}".trim()
    val latitude get() = id.split(":").first().toDouble()
    val longitude get() = id.split(":").last().toDouble()
}
