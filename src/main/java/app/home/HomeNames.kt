package app.home

import app.ui.compose.StartupViewModel
import app.ui.compose.ToggleLambda

/** The home screen's page state, and its actions, under the names the map files use. */
typealias ScreenController = StartupViewModel

typealias ScreenAction = ToggleLambda
