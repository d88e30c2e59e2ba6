/*
 * A composable that picks content by screenId. Id 0 hosts navigation with a remembered controller.
 * Any other id builds the main screen: it starts InsetsCheckLambda and renders
 * WelcomeContentLambda of kind 1 inside AppTheme.
 */
package app.main.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import app.screens.NavigationHost
import app.ui.theme.AppTheme
import com.telvano.mapcircleapp.MainActivity
import org.koin.androidx.compose.koinViewModel

class ScreenContentLambda(
    private val activity: MainActivity,
    private val screenId: Int
) {
    @Composable
    operator fun invoke() {
        when (screenId) {
            0 -> {
                val navController = rememberNavController()
                // Navigation host
                NavigationHost(activity, navController)
            }
            else -> {
                val viewModel = koinViewModel<MainViewModel>()

                val window = activity.window
                // 0 is a fully transparent ARGB color.
                window.navigationBarColor = 0
                // Keyed on Unit, so the block starts once when this enters composition and is not
                // restarted on recomposition.
                LaunchedEffect(Unit, InsetsCheckLambda(viewModel, activity))

                // True only when showWelcome is false and preferences is true; it is passed as
                // AppTheme's second argument.
                val showWelcomeScreen = !viewModel.showWelcome.value && viewModel.preferences.value
                val darkTheme = isSystemInDarkTheme()
                AppTheme(darkTheme, showWelcomeScreen) {
                    WelcomeContentLambda(
                        viewModel,
                        activity, 1
                    )()
                }
            }
        }
    }
}
