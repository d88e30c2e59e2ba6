package app.map

import app.location.model.LifecycleEvent
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapType

/**
 * Inputs for the capture bottom sheet: map, style, type and callbacks.
 */
data class CaptureBottomSheetParameters(
    val googleMap: GoogleMap,
    val mapStyle: LifecycleEvent,
    val mapType: MapType,
    val openExportMapScreen: (String) -> Unit,
    val onDismiss: () -> Unit
)
