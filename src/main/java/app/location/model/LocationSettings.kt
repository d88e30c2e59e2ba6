package app.location.model

/** The group a marker list shows, or none at the top level. */
typealias LocationSettings = DataMarkerGroup?
