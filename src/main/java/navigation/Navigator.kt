package navigation

typealias Navigator = androidx.navigation.NavController
