package T2

typealias w_2 = androidx.compose.runtime.CompositionContext

typealias s0_2 = com.google.maps.android.compose.MarkerState

/** MarkerState's saver. */
val com.google.maps.android.compose.MarkerState.Companion.e get() = com.google.maps.android.compose.MarkerState.Saver

/** The initializer of a remembered MarkerState at [position]. */
class q0_2(val position: com.google.android.gms.maps.model.LatLng) : () -> Any? {
    override fun invoke(): Any? = com.google.maps.android.compose.MarkerState(position)
}

/** The repository whose load LoadContinuation keeps between suspensions. */
typealias h0_2 = app.location.LocationRepository

/** The camera that UiHelpers.renderCameraControls moves. */
typealias j_2 = com.google.maps.android.compose.CameraPositionState
