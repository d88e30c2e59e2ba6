package app.camera

typealias CameraController = com.google.maps.android.compose.CameraPositionState
