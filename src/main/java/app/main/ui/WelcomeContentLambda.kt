/*
 * Content in two levels. Any non-zero kind registers ToastLambda keyed on errorMessage, then
 * renders itself with kind 0 inside a Surface. Kind 0 shows MapLoadingContainer wrapping
 * ScreenContentLambda id 0.
 */
package app.main.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.screens.MapLoadingContainer
import com.telvano.mapcircleapp.MainActivity

class WelcomeContentLambda(private val viewModel: MainViewModel, private val activity: MainActivity, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> { MapLoadingContainer(viewModel, 0L, 0L, { ScreenContentLambda(activity, 0)() }) }
            else -> {
                val context = LocalContext.current
                val errorMessage = viewModel.errorMessage.value
                // Keyed on errorMessage, so the toast check restarts each time that value changes.
                LaunchedEffect(errorMessage, ToastLambda(viewModel, context))
                Surface { WelcomeContentLambda(viewModel, activity, 0)() }
            }
        }
    }
}
