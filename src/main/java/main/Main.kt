package main

import androidx.navigation.NavController
import app.mapnav.PaddingLambda

typealias MainNavigator = NavController
typealias MainViewModel = app.main.ui.MainViewModel
typealias MainTransitions = PaddingLambda

val PaddingLambda.Companion.enter get() = PRIMARY
val PaddingLambda.Companion.exit get() = SECONDARY

val MainViewModel.versionName: String? get() = version.versionName
val MainViewModel.versionCode: Long get() = version.versionCode

/** What a main screen does with the item that the user picks. */
fun interface MainActions {
    fun onSelect(item: Any?)
}
