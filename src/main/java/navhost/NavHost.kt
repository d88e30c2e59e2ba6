/*
 * Builds the app's navigation graph. AppNavHost wraps Compose's NavHost with "home" as the start
 * route and fills a null modifier, alignment or pop transition with a default. mainDestinations
 * registers every route; most of them hand off to a screen lambda picked by an integer code,
 * passing a map view model that is fetched once from Koin's global container. The home route sends
 * the user on to the welcome subscription route. ProOffers is the offers page that the pro version
 * route and the welcome route share.
 */
package navhost

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.main.ui.WelcomeDismissAction
import app.subscription.ui.ProVersionViewModel
import app.subscription.ui.ProScreenContent
import app.subscription.ui.SubscribeToOffer
import app.ui.util2.offersStatus
import billing.Purchased
import com.telvano.mapcircleapp.R
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.currentComposer
import app.groups.ui.GroupEditorViewModel
import app.map.ContentLambda
import app.ui.compose.StartupViewModel
import app.mapnav.ComposableRoute
import app.mapnav.MapScreenContent
import app.mapnav.ScreenContent
import org.koin.core.context.GlobalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.map2.CircleViewModel
import groups.GroupsViewModel
import app.main.ui.MainViewModel

/** A transition picked for the entry being shown or left (an EnterTransition or ExitTransition). */
typealias TransitionLambda = (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any

/** The route the app opens on. */
const val START_ROUTE = "home"

/** The app's NavHost: it opens on [START_ROUTE]; pop transitions default to the forward ones. */
@Composable
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier?,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: TransitionLambda,
    exitTransition: TransitionLambda,
    popEnterTransition: TransitionLambda?,
    popExitTransition: TransitionLambda?,
    builder: NavGraphBuilder.() -> Unit,
) {
    // A null pop transition falls back to the forward one, so going back animates the same way as
    // going forward.
    val popEnter = popEnterTransition ?: enterTransition
    val popExit = popExitTransition ?: exitTransition
    // Each lambda's result is cast to EnterTransition or ExitTransition when the transition is
    // picked, so a TransitionLambda must return the matching type or the cast throws.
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

/** The app's routes. */
fun NavGraphBuilder.mainDestinations(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    context: Context,
    appName: String,
    reviewTitle: String,
    circlesViewModel: CircleViewModel,
    groupsViewModel: GroupsViewModel,
) {
    // This instance is resolved once, when the graph is built, and every route lambda below
    // captures it.
    val navigation = GlobalContext.get().get<app.mapnav.MapViewModel>()
    composable(START_ROUTE) {
        // The welcome subscription screen comes once the what's-new screen is dismissed, until it is dismissed itself.
        LaunchedEffect(Unit) {
            // Both values are read once, when the effect starts. If either one changes later,
            // nothing navigates until the home destination enters composition again.
            if (!mainViewModel.showWelcome.value && mainViewModel.preferences.value) navController.navigate("welcomeSubscription")
        }
        // MapScreenContent returns a composable lambda. It is invoked at once with the animated
        // scope, the back stack entry, the current composer and a changed mask of 0.
        MapScreenContent(navController, navigation, context, appName, reviewTitle)(this, it, currentComposer, 0)
    }
    // This route and the welcome route show the same ProOffers; only the welcome route adds a
    // close button.
    composable("settings/proVersion") { ProOffers(mainViewModel) }
    composable("welcomeSubscription") {
        Column {
            ProOffers(mainViewModel)
            // The dismiss action runs before popBackStack, so the dismissal is recorded before the
            // app returns to the route below.
            TextButton({ WelcomeDismissAction(mainViewModel, 1)(); navController.popBackStack() }) { Text(stringResource(R.string.close)) }
        }
    }
    // The first argument of ScreenContent picks the screen. As the routes here pair them: 3 new
    // marker, 4 duplicate, 2 export, 0 FAQ, 1 FAQ list, 6 unit editor.
    composable("newMarker") { ScreenContent(3, navigation, navController)(this, it, currentComposer, 0) }
    composable("editMarker") {
        // The view model is scoped to the home entry, so the editor shares the instance that home
        // uses. getBackStackEntry throws if home is not on the back stack.
        val home = koinViewModel<StartupViewModel>(viewModelStoreOwner = navController.getBackStackEntry(START_ROUTE))
        ContentLambda(navigation, navController, home, 1)(this, it, currentComposer, 0)
    }
    composable("duplicateMarker") { ScreenContent(4, navigation, navController)(this, it, currentComposer, 0) }
    composable("exportMapView") { ScreenContent(2, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/faq") { ScreenContent(0, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/faqList") { ScreenContent(1, navigation, navController)(this, it, currentComposer, 0) }
    composable("settings/measureUnits/editor") { ScreenContent(6, navigation, navController)(this, it, currentComposer, 0) }
    // A route's position in this list is the index passed to ComposableRoute: services 0, map 1,
    // language 2, map viewport 3, measure units 4. Reordering the list changes which screen each
    // route shows.
    listOf("settings/services", "settings/map", "settings/language", "settings/mapViewport", "settings/measureUnits")
        .forEachIndexed { index, route -> composable(route) {
            // The map settings work on the map page's view model, so what they change shows when the user goes back
            val owner = if (route == "settings/map") navController.getBackStackEntry(START_ROUTE) else it
            // View models requested inside this content resolve against the provided owner, which
            // is the home entry for the map settings and this route's own entry otherwise.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { ComposableRoute(navController, index)(this, it, currentComposer, 0) }
        } }
    composable("editGroups") {
        // This uses Koin's org.koin.compose.viewmodel variant rather than the imported androidx
        // one. The code 2 tells ContentLambda which screen to show.
        ContentLambda(navigation, org.koin.compose.viewmodel.koinViewModel<GroupEditorViewModel>(), navController, 2)(this, it, currentComposer, 0)
    }
}

/** The pro version's offers, and whether the store holds the subscription; Subscribe launches the store's purchase
 * flow for the chosen offer. */
@Composable
private fun ProOffers(mainViewModel: MainViewModel) {
    // The view model is scoped to the current back stack entry, so the two offer routes each get
    // their own instance.
    val viewModel = koinViewModel<ProVersionViewModel>()
    val state by viewModel.state.collectAsState()
    Column {
        // The subscribed line shows whenever the data store holds Purchased, even while the offers
        // are still loading.
        if (mainViewModel.dataStore.value is Purchased) Text(stringResource(R.string.pro_subscribed))
        // Until subscription details arrive, the column shows only the loading status and returns
        // early.
        val details = state.subscriptionDetails ?: return@Column offersStatus(state.loadingState)
        // Null offers are treated as an empty list.
        val offers = state.subscriptionOffers.orEmpty()
        // The store's purchase flow needs an Activity, so the local context is cast to one.
        val activity = LocalContext.current as Activity
        ProScreenContent(viewModel, state.selectedSubscriptionIndex, details, offers, 0, {
            // The offer is looked up by the selected index when Subscribe is pressed, so that
            // index must lie within offers at that moment.
            viewModel.onEvent(SubscribeToOffer(activity, details, offers[state.selectedSubscriptionIndex].offerToken))
        }, state.loadingState)
    }
}
