package navhost

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.groups.ui.GroupEditorScreen
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.map2.MarkerDetails
import app.mapnav.ComposableRoute
import app.mapnav.MapScreenContent
import app.mapnav.ScreenContent
import app.mapnav.StateUpdateAction
import app.mapnav.ResetStateAction
import org.koin.core.context.GlobalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import circles.CirclesViewModel
import groups.GroupsViewModel
import main.MainViewModel

typealias NavController = NavHostController

/** A transition picked for the entry being shown or left (an EnterTransition or ExitTransition). */
typealias TransitionLambda = (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any

/** The route the app opens on. */
const val START_ROUTE = "home"

/** The app's NavHost: it opens on [START_ROUTE]; pop transitions default to the forward ones. */
@Composable
fun AppNavHost(
    navController: NavController,
    modifier: Modifier?,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: TransitionLambda,
    exitTransition: TransitionLambda,
    popEnterTransition: TransitionLambda?,
    popExitTransition: TransitionLambda?,
    builder: NavGraphBuilder.() -> Unit,
) {
    val popEnter = popEnterTransition ?: enterTransition
    val popExit = popExitTransition ?: exitTransition
    NavHost(
        navController,
        START_ROUTE,
        modifier ?: Modifier,
        contentAlignment ?: Alignment.TopStart,
        route,
        { enterTransition(this) as EnterTransition },
        { exitTransition(this) as ExitTransition },
        { popEnter(this) as EnterTransition },
        { popExit(this) as ExitTransition },
        builder = builder,
    )
}

/** The app's routes. The screens behind them come with their own work; for now only the start route is here. */
fun NavGraphBuilder.mainDestinations(
    navController: NavController,
    mainViewModel: MainViewModel,
    context: Context,
    appName: String,
    reviewTitle: String,
    circlesViewModel: CirclesViewModel,
    groupsViewModel: GroupsViewModel,
) {
    val navigation = GlobalContext.get().get<app.mapnav.MapViewModel>()
    composable(START_ROUTE) { MapScreenContent(navController, navigation, context, appName, reviewTitle)(this, it, currentComposer, 0) }
    composable("newMarker") { ScreenContent(3, navigation, navController)(this, it, currentComposer, 0) }
    composable("editMarker") {
        MarkerDetails(navigation.mutableMarker.value as MapMarker?, { marker -> StateUpdateAction(4, navigation, navController)(marker) }) {
            ResetStateAction(3, navigation, navController)()
        }
    }
    composable("duplicateMarker") { ScreenContent(4, navigation, navController)(this, it, currentComposer, 0) }
    composable("exportMapView") { ScreenContent(2, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/faq") { ScreenContent(0, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/faqList") { ScreenContent(1, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/measureUnits/editor") { ScreenContent(6, navigation, navController)(this, it, currentComposer, 0) }
    listOf("settings/services", "settings/map", "settings/language", "settings/mapViewport", "settings/measureUnits")
        .forEachIndexed { index, route -> composable(route) { ComposableRoute(navController, index)(this, it, currentComposer, 0) } }
    composable("editGroups") {
        (navigation.mutableGroup.value as DataMarkerGroup?)?.let { GroupEditorScreen(it, ResetStateAction(6, navigation, navController)) }
    }
}
