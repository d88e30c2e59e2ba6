package app.dialogs

typealias DialogHostController = androidx.navigation.compose.DialogNavigator
typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination
