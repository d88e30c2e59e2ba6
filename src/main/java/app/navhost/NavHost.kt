package app.navhost

import androidx.navigation.compose.ComposeNavigator

// navigation-compose's navigator of composable destinations, under the name the NavHost transition uses.
typealias TransitionNavigator = ComposeNavigator
