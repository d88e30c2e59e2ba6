package app.payload

/** The elevation that MotionRenderer.render gives its floating action button. */
typealias ItemPayload = androidx.compose.material3.FloatingActionButtonElevation
