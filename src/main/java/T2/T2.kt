package T2

/** MarkerState's saver. */
val com.google.maps.android.compose.MarkerState.Companion.e get() = com.google.maps.android.compose.MarkerState.Saver

/** The initializer of a remembered MarkerState at [position]. */
class q0_2(val position: com.google.android.gms.maps.model.LatLng) : () -> Any? {
    override fun invoke(): Any? = com.google.maps.android.compose.MarkerState(position)
}
