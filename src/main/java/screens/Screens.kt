package screens

typealias UiHelpers = app.home.HomeScreens
