package app.data

/** One line of a raw CSV resource: its first and its last field. */
data class CsvEntry(val first: String, val last: String)
