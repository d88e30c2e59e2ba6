package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.location.model.BottomNavigationBarItem
import app.compose.composeWith
import app.mapnav.NavigateAction
import app.mapnav.StateUpdateAction
import app.ui.MultiActionLambda2
import app.ui.compose.ComposableWrapperLambda
import app.ui.compose.HomeScreenLambda
import app.ui.compose.StartupViewModel
import app.ui.compose.setIntValue
import com.google.maps.android.compose.rememberCameraPositionState
import org.koin.compose.viewmodel.koinViewModel
import painter.IconResource

object HomeScreens {
    /** The home from the compiled route body (composer and changed flags of the caller). */
    fun renderMapScreen(
        newMarker: NavigateAction, editMarker: StateUpdateAction, editGroups: StateUpdateAction, export: StateUpdateAction,
        proVersion: NavigateAction, options: MultiActionLambda2, composer: Composer, changed: Int,
    ) = composeWith(composer) { MapScreen(newMarker, editMarker, editGroups, export, proVersion, options) }

    /** The bottom bar's tabs (ComposeContentLambda kind 2): marker list, map and options; a tap shows its page. */
    @Composable
    private fun RowScope.BottomBarItems(viewModel: StartupViewModel) {
        val items = listOf(
            BottomNavigationBarItem(stringResource(2131820788), IconResource.of(2131230904, currentComposer), IconResource.of(2131230905, currentComposer)),
            BottomNavigationBarItem(stringResource(2131820787), IconResource.of(2131230901, currentComposer), IconResource.of(2131230902, currentComposer)),
            BottomNavigationBarItem(stringResource(2131820789), IconResource.of(2131230920, currentComposer), IconResource.of(2131230921, currentComposer)),
        )
        for ((idx, item) in items.withIndex()) NavigationBarItem(
            selected = idx == viewModel.mainPagerState.value,
            onClick = { viewModel.pageCountState.setIntValue(idx) },
            icon = { ComposableWrapperLambda(item, idx, viewModel, 0)() },
            label = { Text(item.title) },
        )
    }

    /** The home: its page (marker list, map or options) in a scaffold with the bottom bar. */
    @Composable
    fun MapScreen(
        newMarker: NavigateAction, editMarker: StateUpdateAction, editGroups: StateUpdateAction, export: StateUpdateAction,
        proVersion: NavigateAction, options: MultiActionLambda2,
    ) {
        val viewModel = koinViewModel<StartupViewModel>()
        val camera = rememberCameraPositionState()
        Scaffold(bottomBar = { NavigationBar { BottomBarItems(viewModel) } }) { padding ->
            HomeScreenLambda(viewModel, newMarker, editMarker, editGroups, camera, export, proVersion, options)(padding)
        }
    }
}
