/*
 * Registers the app's screen view models and a few shared objects with Koin. viewModelOf builds
 * each view model through its constructor reference, and Koin resolves the constructor's
 * parameters by type from the registered definitions. The singleOf and single entries each give
 * one shared instance.
 */
package app.di

import app.circle.editor.AddressSearchViewModel
import app.circle.editor.CircleRepository
import app.circle.editor.MainViewModel as LocatingViewModel
import app.groups.ui.GroupEditorViewModel
import app.library.ui.MarkerListViewModel
import app.main.ui.MainViewModel
import app.map2.CircleViewModel
import app.map2.MapViewModel as PlaceMapViewModel
import app.map2.MarkerEditorViewModel
import app.settings.SettingsViewModel
import app.settings.UsageCounter
import app.subscription.ui.ProVersionViewModel
import groups.GroupsViewModel
import org.koin.core.module.dsl.singleOf
import app.map.MapViewModel
import app.service.ServiceViewModel
import app.ui.compose.StartupViewModel
import app.units.UnitEditViewModel
import grouplist.GroupListViewModel
import app.location.ReviewPrompt
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The view models that screens look up with koinViewModel. */
val viewModelModule = module {
    viewModelOf(::MainViewModel)
    viewModelOf(::AddressSearchViewModel)
    viewModelOf(::GroupEditorViewModel)
    viewModelOf(::GroupListViewModel)
    viewModelOf(::MapViewModel)
    viewModelOf(::ServiceViewModel)
    viewModelOf(::StartupViewModel)
    viewModelOf(::GroupsViewModel)
    viewModelOf(::CircleViewModel)
    viewModelOf(::MarkerListViewModel)
    // One UsageCounter for the whole app, handed to every injection that asks for it.
    singleOf(::UsageCounter)
    viewModelOf(::PlaceMapViewModel)
    viewModelOf(::MarkerEditorViewModel)
    viewModelOf(::LocatingViewModel)
    singleOf(::CircleRepository)
    // ReviewPrompt is an object, so this hands out that object itself rather than building a new
    // one.
    single { ReviewPrompt }
    viewModelOf(::UnitEditViewModel)
    viewModelOf(::ProVersionViewModel)
    viewModelOf(::SettingsViewModel)
}
