/*
 * Groups a GoogleMap, its color style and map type with two callbacks, one taking a String, into
 * one value.
 */
package app.map

import app.location.model.MapColorStyle
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapType

data class CaptureBottomSheetParameters(
    val googleMap: GoogleMap,
    val mapStyle: MapColorStyle,
    val mapType: MapType,
    val openExportMapScreen: (String) -> Unit,
    val onDismiss: () -> Unit
)
