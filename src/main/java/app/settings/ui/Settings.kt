package app.settings.ui

import app.groups.ui.FlagUpdateAction
import app.groups.ui.GroupEditorViewModel

/** The group editor's view model and its flag actions, under the names the map files use. */
typealias SettingsViewModel = GroupEditorViewModel

typealias SettingsAction = FlagUpdateAction
