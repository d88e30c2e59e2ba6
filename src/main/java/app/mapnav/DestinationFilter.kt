/*
 * Callback chosen by caseIndex. Case 0 takes a LatLng, navigates back and returns Unit. Any other
 * index returns true when the NavDestination's id is absent from navigator.destinationMap.
 */
package app.mapnav

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation.destinationMap
import app.navigation.navigateBack
import com.google.android.gms.maps.model.LatLng

class DestinationFilter(private val navigator: NavController, private val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (caseIndex) {
        0 -> {
            value as LatLng
            navigator.navigateBack()
            Unit
        }
        else ->
            !navigator.destinationMap.containsKey((value as NavDestination).id)
    }
}
