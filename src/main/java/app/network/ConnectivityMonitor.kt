/*
 * Answers two device-state questions from Android system services: whether a network is connected
 * and whether location is switched on. The fused location client is resolved through Koin.
 * isEnabled gives the location check a second name.
 */
package app.network

import fusedlocation.FusedLocationClient
import android.app.Application
import android.location.LocationManager
import android.net.ConnectivityManager
import app.location.PreferencesHolder
import app.location.SettingsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor dependencies stay public properties. inject() resolves locationClient lazily, on
 * first access.
 */
class ConnectivityMonitor(val application: Application, val preferencesHolder: PreferencesHolder, val settingsRepository: SettingsRepository) : KoinComponent {
    /** The fused location client registered in Koin. */
    val locationClient: FusedLocationClient by inject()

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isOnline() = (application.getSystemService(Application.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /** Whether location services are on. */
    fun isLocationEnabled() = (application.getSystemService(Application.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    /**
     * Same result as isLocationEnabled.
     */
    fun isEnabled() = isLocationEnabled()
}
