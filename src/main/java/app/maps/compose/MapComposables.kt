package app.maps.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.location.PreferencesHolder
import com.google.maps.android.compose.CameraPositionState

/** The map composables under the names ComposableWrapperLambda calls. */
object MapComposables {
    @Composable
    fun BearingButton(camera: CameraPositionState, modifier: Modifier) = MapComposeHelpers.BearingButton(camera, modifier)

    /** The app's navigation from its start; the preferences are read by the screens themselves. */
    @Composable
    fun AppNavHost(context: Context, preferences: PreferencesHolder) = MapComposeHelpers.MainNavigation(context, rememberNavController())
}
