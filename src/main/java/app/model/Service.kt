package app.model

/** The apps a marker's place can be opened in; each is switched on or off under its preference [key]. */
enum class Service(val key: String, val label: String) {
    GOOGLE_MAPS("SERVICE_GOOGLE_MAPS", "Google Maps"),
    WAZE("SERVICE_WAZE", "Waze"),
    OPEN_STREET_MAP("SERVICE_OPEN_STREET_MAP", "OpenStreetMap"),
}
