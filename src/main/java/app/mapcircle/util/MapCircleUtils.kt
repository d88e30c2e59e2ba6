/*
 * Builds the map-related screens: a plain marker map, the home map page with its circles, panel
 * and buttons, the map type and style settings, the compass and traffic switches, the measure unit
 * families, and a number dialog. Most of them fetch their state from Koin (MapViewModel,
 * SettingsRepository, UnitEditViewModel and the navigation view model) and change it through small
 * action objects such as MapStateAction, MapResultCallback and MapTypeAction, each taking an Int
 * kind. The map page starts its data load once, then refreshes and reselects whenever the markers,
 * categories or filter change, and draws from filteredMarkers. The settings switches update their
 * state first and then write the shared preferences under fixed keys.
 */
package app.mapcircle.util

import app.handler.EntryHandler
import app.library.ui.MarkerListLambda
import app.map2.MarkerMapViewModel
import app.location.model.MapMarker
import androidx.compose.foundation.isSystemInDarkTheme
import com.google.android.gms.maps.model.LatLng
import app.maputil.LocationPickerMap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.export.BitmapExport
import app.map.AnimatedLocationPanel
import app.map.CurrentMarkerInfoActions
import app.map.DelayedFlagCoroutine
import app.map.LocationSettingsAction
import app.map.MapResultCallback
import app.map.MapStateAction
import app.map.MapStyleChangeHandler
import app.map.MapTypeAction
import app.map.MapViewModel
import app.map.ResetStateAction
import app.ui2.TransitionRenderer
import app.motion.MapSettingsContent
import app.map.MarkerClickHandler
import app.map.StyleDock
import app.map.cameraMoveCoroutine
import app.map.launchDataLoad
import app.map.refreshOnChange
import app.maputil.MapComposeHelpers
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.telvano.mapcircleapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.composeWith
import app.location.SettingsRepository
import app.model.MapStyle
import com.google.android.gms.internal.play_billing.B_2
import com.google.maps.android.compose.MapType
import org.koin.compose.koinInject
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import app.location.model.UnitFamily
import app.units.UnitEditViewModel
import app.ui.SwitchLambda
import com.google.android.gms.maps.model.CameraPosition

/** Moves [camera] to the selected marker, its largest circle in view. */
fun launchCameraUpdate(scope: CoroutineScope, camera: CameraPositionState, viewModel: MapViewModel) {
    // Returns at once; the move runs in scope and stops if that scope is cancelled.
    scope.launch { cameraMoveCoroutine(viewModel, camera) }
}

/**
 * The map alone: the [markers] (MapMarker values) on the stand-in map under [camera], put at [zoom] first, drawn in
 * [viewModel]'s type and style; a clicked marker goes to [navViewModel] and [onChange] and the camera moves to it in
 * [scope]; the map-type button hands the next type to [style].
 */
@Composable
fun MapContent(
    viewModel: MapViewModel, onChange: (Any?) -> Unit, navViewModel: app.mapnav.MapViewModel, scope: CoroutineScope,
    camera: CameraPositionState, zoom: Float, markers: Map<Any?, Any?>, style: MapStyleChangeHandler
) {
    // Reruns each time zoom changes and keeps the current target; fromLatLngZoom also resets
    // bearing and tilt to 0.
    LaunchedEffect(zoom) { camera.position = CameraPosition.fromLatLngZoom(camera.position.target, zoom) }
    Box(Modifier.fillMaxSize()) {
        // Rebuilt on every recomposition from the view model's states, so a change to traffic,
        // style or type redraws the map.
        val properties = MapProperties(isTrafficEnabled = viewModel.trafficEnabled.value, mapStyleOptions = viewModel.mapStyle.value.options, mapType = viewModel.mapType.value)
        mapstandin.GoogleMap(Modifier.fillMaxSize(), camera, properties) {
            // Only MapMarker values are drawn; other values, and markers with no position, are
            // skipped.
            markers.values.filterIsInstance<MapMarker>().forEach { marker ->
                val position = marker.position ?: return@forEach
                // key ties each marker's composition to its id so reordering does not swap states,
                // and remember(position) builds a new MarkerState only when the position changes.
                key(marker.id) {
                    // Returning true consumes the click, so the map's own centring and info window
                    // do not run and the camera move comes from launchCameraUpdate.
                    Marker(remember(position) { MarkerState(position) }, title = marker.name, onClick = {
                        navViewModel.mutableMarker.value = marker
                        onChange(marker)
                        launchCameraUpdate(scope, camera, viewModel)
                        true
                    })
                }
            }
        }
        // Passes the next type's index: HYBRID at 2 gives 3 (TERRAIN), TERRAIN at 3 wraps to 0
        // (NORMAL), and a type outside the list gives -1 + 1 = 0. The let wraps the action in a
        // plain () -> Unit.
        IconButton(MapTypeAction(style, viewModel.mapStyle.value, (listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID, MapType.TERRAIN).indexOf(viewModel.mapType.value) + 1) % 4).let { { it() } }, Modifier.align(Alignment.TopEnd)) {
            StyleDock(viewModel)
        }
    }
}

object MapCircleUtils {
    /** The location picker from the compiled route body: a picked point goes to [onPick], back to [onBack]. */
    @JvmStatic
    fun SingleMarkerMap(target: LatLng?, zoom: Float?, onPick: (LatLng) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Takes over system back and hands it to onBack.
            BackHandler { onBack() }
            // The picker gets an empty callback for its third argument, and a picked point goes
            // straight to onPick.
            LocationPickerMap(target, zoom, {}) { onPick(it) }
        }

    /**
     * The home's map page: the visible markers with their enabled circles and a marker where the user is; the
     * selected marker's panel with the distance to it; the compass, map types, the location check; and the buttons
     * to a new marker, the marker editor, the export and the pro version.
     */
    @Composable
    fun GoogleMapScreen(navState: CameraPositionState, newMarker: () -> Any, editMarker: (Any?) -> Any, export: (Any?) -> Any, proVersion: () -> Any) {
        val viewModel = koinViewModel<MapViewModel>()
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val dark = isSystemInDarkTheme()
        // Read during composition, so a new list recomposes the page and restarts the effect
        // below.
        val markers = viewModel.markerList.value
        // Holds the GoogleMap once MapEffect hands it over; until then the export button does
        // nothing.
        val googleMap = remember { mutableStateOf<GoogleMap?>(null) }
        val offline = remember { mutableStateOf(false) }
        val typeMenu = remember { mutableStateOf(false) }
        // The style, the visible markers and the 10-second location refresh, for as long as the page shows
        LaunchedEffect(Unit) { launchDataLoad(viewModel, dark) }
        // Any change of the markers, categories or filter cancels the running block and starts it
        // again.
        LaunchedEffect(markers, viewModel.categories.value, viewModel.filter.value) {
            refreshOnChange(viewModel)
            // Once markers are there, select one and fit the camera to it (the first time only)
            if (markers.isNotEmpty()) MapStateAction(viewModel, scope, navState, 0)()
        }
        DelayedFlagCoroutine(viewModel)
        Box(Modifier.fillMaxSize()) {
            val properties = MapProperties(
                isTrafficEnabled = viewModel.trafficEnabled.value,
                mapStyleOptions = viewModel.mapStyle.value.options,
                mapType = viewModel.mapType.value
            )
            mapstandin.GoogleMap(Modifier.fillMaxSize(), navState, properties) {
                // Runs once for the map's life in this composition and stores the GoogleMap for
                // the export snapshot.
                MapEffect(Unit) { googleMap.value = it }
                // Draws filteredMarkers, not markerList, so hidden markers and their circles stay
                // off the map.
                viewModel.filteredMarkers.value.forEach { marker ->
                    val position = marker.position ?: return@forEach
                    key(marker.id) {
                        Marker(remember(position) { MarkerState(position) }, title = marker.name, onClick = MarkerClickHandler(viewModel, marker))
                        // Only active circles are drawn; Circle takes its radius in metres, so
                        // getConvertedDistance has to give metres.
                        marker.circles.filter { it.active }.forEach { circle ->
                            val color = Color(circle.color.toInt())
                            // The fill is the stroke colour at 20% alpha.
                            Circle(position, radius = circle.getConvertedDistance(), strokeColor = color, fillColor = color.copy(alpha = 0.2f))
                        }
                    }
                }
                // The marker where the user is appears only once currentLocation has a value.
                viewModel.currentLocation.value?.let { here ->
                    Marker(remember(here) { MarkerState(here) }, title = stringResource(R.string.map_current_location))
                }
            }
            Column(Modifier.align(Alignment.TopEnd).padding(12.dp), Arrangement.spacedBy(8.dp), Alignment.End) {
                AnimatedVisibility(viewModel.compassEnabled.value) {
                    // The panel is built with the camera's current bearing and invoked in the
                    // AnimatedVisibility scope.
                    AnimatedLocationPanel(Modifier, RoundedCornerShape(12.dp), scope, navState, navState.position.bearing)(this)
                }
                Box {
                    val label = stringResource(R.string.map_types)
                    IconButton({ typeMenu.value = true }, Modifier.semantics { contentDescription = label }) { StyleDock(viewModel) }
                    DropdownMenu(typeMenu.value, { typeMenu.value = false }) {
                        // The label order matches the MapTypeAction index: 0 normal, 1 satellite,
                        // 2 hybrid, 3 terrain, as in the list at the map-type button.
                        listOf(R.string.map_type_normal, R.string.map_type_satellite, R.string.map_type_hybrid, R.string.map_type_terrain)
                            .forEachIndexed { index, type ->
                                val choose = MapTypeAction(MapStyleChangeHandler(viewModel), viewModel.mapStyle.value, index)
                                // Picking applies the type and closes the menu in the same click.
                                DropdownMenuItem({ Text(stringResource(type)) }, { choose(); typeMenu.value = false })
                            }
                    }
                }
                // The location action gets offline, which decides whether the offline text below
                // shows.
                SmallFloatingActionButton(LocationSettingsAction(viewModel, offline, scope, context, navState, 0)) {
                    Icon(Icons.Filled.LocationOn, stringResource(R.string.map_my_location))
                }
            }
            Column(Modifier.align(Alignment.TopStart).padding(12.dp), Arrangement.spacedBy(8.dp)) {
                SmallFloatingActionButton({ newMarker() }) { Icon(Icons.Filled.Add, stringResource(R.string.map_new_marker)) }
                // snapshot may hand back null; only a bitmap is wrapped in BitmapExport and passed
                // to export.
                SmallFloatingActionButton({ googleMap.value?.snapshot { it?.let { export(BitmapExport(it) {}) } } }) {
                    Icon(Icons.Filled.Share, stringResource(R.string.map_export))
                }
                SmallFloatingActionButton({ proVersion() }) { Icon(Icons.Filled.Star, stringResource(R.string.map_pro_version)) }
            }
            if (offline.value) Text(stringResource(R.string.map_offline), Modifier.align(Alignment.TopCenter).padding(16.dp))
            // The selected marker, or null, is worked out from the full list on each
            // recomposition.
            val marker = viewModel.selectMarker(markers)
            // Set by a location fix; until then (or after a start that loads the markers later) the latest unit loaded
            val unit = viewModel.currentMarker.value ?: viewModel.markerRepository.getLatestMember()
            // The panel needs the sheet flag, a marker and a unit; without any of them it is not
            // shown.
            if (viewModel.sheetVisible.value && marker != null && unit != null) {
                // Kinds 1, 2 and 3 serve location, previous and next; the selection effect above
                // uses kind 0.
                val actions = CurrentMarkerInfoActions(
                    onClickOnLocation = MapStateAction(viewModel, scope, navState, 1),
                    onClick = { editMarker(marker) },
                    onPrevious = MapStateAction(viewModel, scope, navState, 2),
                    onNext = MapStateAction(viewModel, scope, navState, 3),
                    onToggleCircle = { MapResultCallback(viewModel, 5)(it.toLong()) },
                    onEditCircle = MapResultCallback(viewModel, 1),
                )
                MapComposeHelpers.ThemedPanel(
                    marker, viewModel.pendingMarkerIndex.intValue, unit, actions, viewModel.selectedIndex.intValue > 0,
                    viewModel.hasNextMarker(), Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp), currentComposer, 0
                )
            }
            // The circle that a long press on a chip of the panel picked, as its marker now holds it, in its editor
            val circle = viewModel.selectedLocation.value?.let { picked -> marker?.circles?.firstOrNull { it.id == picked.id } }
            if (marker != null && circle != null) TransitionRenderer.renderItemTitle(
                marker.copy(units = listOf(circle)), MapResultCallback(viewModel, 2), MapResultCallback(viewModel, 3),
                MapResultCallback(viewModel, 5), { proVersion() }, ResetStateAction(viewModel, 5), currentComposer, 0
            )
        }
    }

    /** The map settings: the map type, then the style of the light or of the dark theme. */
    @JvmStatic
    fun MapSettingsHost(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val settings = koinInject<SettingsRepository>()
        val viewModel = koinViewModel<MapViewModel>()
        // editingLight picks which theme's style the list edits; previewLight is passed on to
        // MapSettingsContent.
        val editingLight = remember { mutableStateOf(true) }
        val previewLight = remember { mutableStateOf(true) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            B_2.k(stringResource(R.string.options_map_settings), Modifier, onBack)
            for (type in listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID, MapType.TERRAIN)) {
                // "SATELLITE" is shown as "Satellite". The stored index is compared with the
                // MapType ordinal, not with the position in this list, so it has to hold an
                // ordinal.
                Choice(type.name.lowercase().replaceFirstChar { it.uppercase() }, settings.selectedMapTypeIndex.intValue == type.ordinal) {
                    // The current style is passed along so that only the type changes.
                    MapStyleChangeHandler(viewModel)(viewModel.mapStyle.value, type)
                }
            }
            TabRow(if (editingLight.value) 0 else 1) {
                Tab(editingLight.value, { editingLight.value = true }, text = { Text(stringResource(R.string.map_style_light)) })
                Tab(!editingLight.value, { editingLight.value = false }, text = { Text(stringResource(R.string.map_style_dark_theme)) })
            }
            // Selection compares the stored style index with each MapStyle ordinal.
            val style = if (editingLight.value) settings.lightMapStyle else settings.darkMapStyle
            // Built again on each recomposition, with a remembered coroutine scope.
            val choose = MapSettingsContent(editingLight, viewModel, rememberCoroutineScope(), previewLight, 1)
            for (entry in MapStyle.entries) {
                // The map page sets its style again when it shows next
                Choice(stringResource(entry.labelRes), style.intValue == entry.ordinal) { choose(entry, null); viewModel.showRationale.value = false }
            }
        }
    }

    /** The map view's switches: the compass and the traffic layer. */
    @JvmStatic
    fun MapViewportSection(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val settings = koinInject<SettingsRepository>()
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.options_map_viewport), Modifier, onBack)
            // Each key has to match the one the setting is read back under.
            Toggle(settings, R.string.map_compass, settings.compassEnabled, "COMPASS_ENABLED")
            Toggle(settings, R.string.map_traffic, settings.trafficEnabled, "TRAFFIC_ENABLED")
        }
    }

    @JvmStatic
    @JvmName("MapScreenFrom")
    fun MapScreen(onBack: () -> Any?, openEditor: () -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) { MapScreen(onBack, openEditor) }

    /**
     * The measure units by family: a unit opens its editor, a family's button renames it and its menu renames or deletes it, and the buttons
     * open the editor for a new unit or name a new family.
     */
    @Composable
    fun MapScreen(onBack: () -> Any?, openEditor: () -> Any?) {
        // Units, families and the two dialogs' states all live in UnitEditViewModel.
        val viewModel = koinViewModel<UnitEditViewModel>()
        val navigation = koinInject<app.mapnav.MapViewModel>()
        val context = LocalContext.current
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.units_title), Modifier, onBack)
            LazyColumn(Modifier.weight(1f)) {
                val families = viewModel.families.value
                // A unit's tap hands it to the editor, then opens it
                val pick: EntryHandler = { unit -> navigation.mutableMeasureUnit.value = unit }
                // One row per family; each row gets the whole family list, its index, the pick
                // handler and kind 1.
                items(families.size) { index -> MarkerListLambda(families, viewModel, context, "", pick, { openEditor() }, 1)(this, index) }
            }
            Row(Modifier.padding(12.dp), Arrangement.spacedBy(12.dp)) {
                // The unit is cleared before the editor opens, so the editor gets no unit to edit.
                Button({ navigation.mutableMeasureUnit.value = null; openEditor() }) { Text(stringResource(R.string.units_new_unit)) }
                OutlinedButton({
                    // The family is set before the dialog is shown, so the dialog never sees a
                    // null family.
                    viewModel.primaryDialogFamily.value = UnitFamily(0L, "", emptyList())
                    viewModel.primaryDialogVisible.value = true
                }) { Text(stringResource(R.string.units_new_family)) }
            }
        }
        // The primary dialog names the family (id 0 for a new one), the secondary one deletes it
        val family = viewModel.primaryDialogFamily.value
        if (viewModel.primaryDialogVisible.value && family != null) {
            // remember(family) refills the field whenever another family opens the dialog.
            val name = remember(family) { mutableStateOf(family.name) }
            val close = { viewModel.primaryDialogVisible.value = false }
            AlertDialog(close, {
                TextButton({
                    // The name is trimmed, so " Metric " is saved as "Metric", and a blank name
                    // keeps the button disabled.
                    if (family.id == 0L) viewModel.createFamily(name.value.trim()) else viewModel.renameFamily(family, name.value.trim())
                    close()
                }, enabled = name.value.isNotBlank()) { Text(stringResource(R.string.units_save)) }
            }, dismissButton = { TextButton(close) { Text(stringResource(R.string.units_cancel)) } },
                title = { Text(stringResource(R.string.units_family_name)) },
                text = { OutlinedTextField(name.value, { name.value = it }, singleLine = true) })
        }
        val deleting = viewModel.secondaryDialogFamily.value
        if (viewModel.secondaryDialogVisible.value && deleting != null) {
            val close = { viewModel.secondaryDialogVisible.value = false }
            AlertDialog(close, {
                // Deletes and closes in the same click.
                TextButton({ viewModel.deleteFamily(deleting); close() }) { Text(stringResource(R.string.units_delete)) }
            }, dismissButton = { TextButton(close) { Text(stringResource(R.string.units_cancel)) } },
                text = { Text(stringResource(R.string.units_delete_family_confirm, deleting.name)) })
        }
    }

    /**
     * The whole row is selectable; the radio button has no click handler of its own, so taps go
     * through the row.
     */
    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) =
        ListItem({ Text(label) }, Modifier.selectable(selected, onClick = onClick), leadingContent = { RadioButton(selected, null) })

    @Composable
    private fun Toggle(settings: SettingsRepository, label: Int, state: MutableState<Boolean>, key: String) =
        ListItem({ Text(stringResource(label)) }, trailingContent = {
            Switch(state.value, {
                state.value = it
                // The state changes first so the switch moves at once; apply() then writes the
                // preference without blocking.
                settings.store.sharedPreferences.edit().putBoolean(key, it).apply()
            })
        })

    /**
     * Math.round rounds half up: 2.5f gives 3, -2.5f gives -2, and NaN gives 0.
     */
    @JvmStatic
    fun roundFloatToInt(value: Float) = Math.round(value)

    /** Keeps the place shown in step with its marker among [markers] (keyed by marker id). */
    @Composable
    fun syncMarkers(viewModel: MarkerMapViewModel, markers: Map<String, MapMarker>) = LaunchedEffect(markers) {
        // A place with id 42 is looked up under "42"; with no place, or no such key, placeState
        // stays as it is.
        viewModel.place.value?.let { markers[it.id.toString()] }?.let { viewModel.placeState.value = it }
    }

    /** The bar over [marker]'s panel: its emoji and name. */
    @Composable
    fun MarkerTitleBar(viewModel: MarkerMapViewModel, marker: MapMarker) = B_2.k("${marker.emoji} ${marker.name}".trim())

    /** While [visible] holds true: a dialog with a number field for [value]; confirming hands the number to [controller] in [scope]. */
    @Suppress("UNCHECKED_CAST")
    fun render(controller: app.dialog.DialogController, value: MutableState<Int>, visible: MutableState<*>, scope: CoroutineScope, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Only a value equal to true shows the dialog; false or any other value hides it.
            if (visible.value == true) {
                // The cast is unchecked, so visible has to hold a Boolean for the write to work.
                val hide = { (visible as MutableState<Boolean>).value = false }
                // Confirming starts controller.confirm in scope and hides the dialog right away.
                // Text that is not a whole number is ignored, so typing "12a" after "12" keeps 12.
                AlertDialog(
                    hide,
                    { TextButton({ scope.launch { controller.confirm(value.value) }; hide() }) { Text(stringResource(android.R.string.ok)) } },
                    text = { OutlinedTextField(value.value.toString(), { text -> text.toIntOrNull()?.let { value.value = it } }) },
                )
            }
        }
}
