package navigation

typealias Navigator = androidx.navigation.NavController

/** A route of the app's navigation graph. */
typealias NavigationTarget = String
