package screens

typealias UiHelpers = app.home.HomeScreens

// A top bar's actions, and the state of the screen that shows a marker's details (the map's view model).
typealias ActionsContent = androidx.compose.runtime.internal.ComposableLambda

typealias ScreenState = app.map.MapViewModel
