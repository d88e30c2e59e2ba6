package app.control

typealias NavGraphScope = androidx.compose.animation.AnimatedContentScope

typealias CameraController = com.google.maps.android.compose.CameraPositionState
