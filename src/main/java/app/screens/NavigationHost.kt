package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.ui.MainViewModel
import app.maps.compose.MapComposeHelpers
import com.telvano.mapcircleapp.MainActivity
import org.koin.androidx.compose.koinViewModel

/** The app's navigation host: the one the tree holds as MapComposeHelpers.MainNavigation. The what's-new screen comes
 * before it while it is still to be shown; once it is dismissed, the home route opens the welcome subscription. */
@Composable
fun NavigationHost(activity: MainActivity, navController: NavHostController) {
    val mainViewModel = koinViewModel<MainViewModel>()
    if (mainViewModel.showWelcome.value) WhatsNewScreen(mainViewModel) else MapComposeHelpers.MainNavigation(activity, navController)
}
