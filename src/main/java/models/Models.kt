package models

// The marker that the detail panel shows, and the panel's actions.
typealias Item = app.location.model.MapMarker
typealias ItemActions = app.map.CurrentMarkerInfoActions
