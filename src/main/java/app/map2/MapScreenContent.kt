/*
 * Draws the map screen from the view model's state. A spinner shows until placeState holds a
 * place. After that, a full-screen picker map shows while hoverState is set, and otherwise a
 * column with a top bar, the place content and one bottom button. enabledState is passed to the
 * top bar's navigation action, its trailing actions, the place content and the bottom button, and
 * its current value decides which bottom button appears. The caller's callbacks and texts are
 * handed on to those actions: location, onClear and subtitle go to the save action.
 */
package app.map2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.model.DataAddress
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.ReviewPrompt
import app.maputil.LocationPickerMap
import app.ui.components.PrimaryButton
import com.google.android.gms.internal.play_billing.B_2

@Composable
fun  MapScreenContent(
    viewModel: MapViewModel,
    isFavorite: Boolean,
    enabledState: MutableState<Boolean>,
    context: Context,
    onBack: ()->Unit,
    onPlaceChanged: ((MapMarker)->Unit)?,
    onAction:  (()->Unit)?,
    location: DataAddress?,
    selectedPlace: DataMarkerGroup?,
    title :String,
    onRetry: ReviewPrompt,
    onClear: (MapMarker)->Unit,
    subtitle: String,
    padding: PaddingValues) {
    Box(modifier = Modifier.padding(padding)) {
        // A null placeState means the place is not loaded yet, which leads to the spinner branch
        // below.
        if (viewModel.placeState.value != null) {
            if (viewModel.hoverState.value) {
                // Zoom 15f is set only when the place has coordinates; with none, both target and
                // zoom are null. Camera moves and marker taps go straight to the view model.
                LocationPickerMap(
                    target = viewModel.placeState.value?.latLng(),
                    zoom = if (viewModel.placeState.value?.latLng() != null) 15f
                    else null,
                    onCameraMoved = { viewModel.onCameraMoved(it) },
                    onMarkerClick = { viewModel.onMarkerClick(it) })
            } else {
                // The column fills the screen on the surface colour and centres its children
                // horizontally.
                Column (
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Top bar: title, navigation action and trailing actions
                    B_2.k(
                        stringResource(if (isFavorite) 2131820898 else 2131820894),
                        onNavigationClick = NavigateBackAction(enabledState, isFavorite, viewModel, context, onBack),
                        actions = { TopBarActions(enabledState, isFavorite, onPlaceChanged, onAction, viewModel) })
                    // weight(1f) is built in the Column's scope, so this child takes the height
                    // the top bar and button box leave.
                    B_2.f(
                        Modifier.weight(1f),
                        content = { PlaceMapContent(viewModel, enabledState, location, selectedPlace, context) })
                    Box(modifier = Modifier.padding(horizontal = 24.dp).padding(top = 12.dp, bottom = 12.dp)) {
                        // While enabledState is true the button calls confirmLocation with that
                        // same state. Otherwise it shows title and runs LocationSaveAction, with
                        // onClear as the result callback and subtitle as the fallback name.
                        if (enabledState.value) {
                            PrimaryButton(
                                stringResource(2131820779),
                                { viewModel.confirmLocation(context, enabledState) },
                                Modifier.fillMaxWidth())
                        } else {
                            PrimaryButton(
                                title,
                                LocationSaveAction(viewModel, enabledState, context, location, onRetry, onClear, subtitle),
                                Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        } else {
            // Centred spinner shown only while placeState is null.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
