package app.location.model

/** The order markers are listed in; saved under "CIRCLE_STYLE" by its ordinal. */
enum class MarkerFilter { ALPHABETICAL_ASCENDING, ALPHABETICAL_DESCENDING, CUSTOM }
