package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.maps.compose.MapComposeHelpers
import com.telvano.mapcircleapp.MainActivity

/** The app's navigation host: the one the tree holds as MapComposeHelpers.MainNavigation. */
@Composable
fun NavigationHost(activity: MainActivity, navController: NavHostController) = MapComposeHelpers.MainNavigation(activity, navController)
