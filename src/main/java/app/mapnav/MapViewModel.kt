package app.mapnav

import androidx.compose.runtime.mutableStateOf
import app.info.AppVersion
import app.network.ConnectivityMonitor
import org.koin.core.context.GlobalContext

/**
 * The navigation's shared state: a screen stores a value here before it navigates, the destination
 * reads it, and going back clears it. Each mutable slot and its reading name are one state.
 */
class MapViewModel(val appVersion: AppVersion) {
    val mutableMarker = mutableStateOf<Any?>(null)
    val marker = mutableMarker
    val mutableGroup = mutableStateOf<Any?>(null)
    val mutableExport = mutableStateOf<Any?>(null)
    val export = mutableExport
    val mutableLocaleRegistry = mutableStateOf<Any?>(null)
    val localeRegistry = mutableLocaleRegistry
    val mutableDraftName = mutableStateOf<Any?>(null)
    val draftName = mutableDraftName
    val mutableDraftPosition = mutableStateOf<Any?>(null)
    val draftPosition = mutableDraftPosition
    val mutableDraftValue = mutableStateOf<Any?>(null)
    val draftValue = mutableDraftValue
    val mutableMeasureUnit = mutableStateOf<Any?>(null)
    val measureUnit = mutableMeasureUnit

    /** Whether location services are on. */
    val locationService: ConnectivityMonitor by lazy { GlobalContext.get().get() }
}
