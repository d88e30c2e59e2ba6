package app.mapcircle.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import app.location.SettingsRepository
import app.model.MapStyle
import com.google.android.gms.internal.play_billing.B_2
import com.google.maps.android.compose.MapType
import com.telvano.mapcircleapp.R
import org.koin.compose.koinInject

object MapCircleUtils {
    /** The map settings: the map type, then the style of the light or of the dark theme. */
    @JvmStatic
    fun MapSettingsHost(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val settings = koinInject<SettingsRepository>()
        val editingLight = remember { mutableStateOf(true) }
        val preferences = settings.store.sharedPreferences
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            B_2.k(stringResource(R.string.options_map_settings), Modifier, onBack)
            for (type in listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID, MapType.TERRAIN)) {
                Choice(type.name.lowercase().replaceFirstChar { it.uppercase() }, settings.selectedMapTypeIndex.intValue == type.ordinal) {
                    settings.selectedMapTypeIndex.intValue = type.ordinal
                    preferences.edit().putInt("DEFAULT_MAP_TYPE", type.ordinal).apply()
                }
            }
            TabRow(if (editingLight.value) 0 else 1) {
                Tab(editingLight.value, { editingLight.value = true }, text = { Text(stringResource(R.string.map_style_light)) })
                Tab(!editingLight.value, { editingLight.value = false }, text = { Text(stringResource(R.string.map_style_dark_theme)) })
            }
            val style = if (editingLight.value) settings.lightMapStyle else settings.darkMapStyle
            for (entry in MapStyle.entries) {
                Choice(stringResource(entry.labelRes), style.intValue == entry.ordinal) {
                    style.intValue = entry.ordinal
                    preferences.edit().putInt(if (editingLight.value) "LIGHT_MAP_STYLE" else "DARK_MAP_STYLE", entry.ordinal).apply()
                }
            }
        }
    }

    /** The map view's switches: the compass and the traffic layer. */
    @JvmStatic
    fun MapViewportSection(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val settings = koinInject<SettingsRepository>()
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.options_map_viewport), Modifier, onBack)
            Toggle(settings, R.string.map_compass, settings.compassEnabled, "COMPASS_ENABLED")
            Toggle(settings, R.string.map_traffic, settings.trafficEnabled, "TRAFFIC_ENABLED")
        }
    }

    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) =
        ListItem({ Text(label) }, Modifier.selectable(selected, onClick = onClick), leadingContent = { RadioButton(selected, null) })

    @Composable
    private fun Toggle(settings: SettingsRepository, label: Int, state: MutableState<Boolean>, key: String) =
        ListItem({ Text(stringResource(label)) }, trailingContent = {
            Switch(state.value, {
                state.value = it
                settings.store.sharedPreferences.edit().putBoolean(key, it).apply()
            })
        })
}
