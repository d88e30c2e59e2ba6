package x1

typealias i_2 = androidx.navigation.NavBackStackEntry
