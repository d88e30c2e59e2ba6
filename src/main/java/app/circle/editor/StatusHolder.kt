package app.circle.editor

/** The current-location button's state, under the names that app.map.ActionLambda reads. */
typealias StatusHolder = MainViewModel

val StatusHolder.statusState get() = permissionGranted
val StatusHolder.statusSource get() = permissions
val StatusHolder.dismissedState get() = locating
