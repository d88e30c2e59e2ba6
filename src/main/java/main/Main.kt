package main

import app.main.ui.MainViewModel
import app.mapnav.PaddingLambda

val PaddingLambda.Companion.enter get() = PRIMARY
val PaddingLambda.Companion.exit get() = SECONDARY

val MainViewModel.versionName: String? get() = version.versionName
val MainViewModel.versionCode: Long get() = version.versionCode

/** What a main screen does with the item that the user picks. */
fun interface MainActions {
    fun onSelect(item: Any?)
}
