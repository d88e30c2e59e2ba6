package T2

typealias w_2 = androidx.compose.runtime.CompositionContext

/** The repository whose load LoadContinuation keeps between suspensions. */
typealias h0_2 = app.location.LocationRepository

/** The camera that UiHelpers.renderCameraControls moves. */
typealias j_2 = com.google.maps.android.compose.CameraPositionState
