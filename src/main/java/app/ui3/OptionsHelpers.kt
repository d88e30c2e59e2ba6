/*
 * Builds the options page as one scrolling column of section headings and tappable text rows. Each
 * row hands either a route string or a MultiActionLambda2 constant to the context callback. The
 * version from the Koin-injected AppInfo feeds both the what's-new card title and the closing
 * version line. Section and Link give every heading and row the same padding and text style.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.info.AppInfo
import app.ui.MultiActionLambda2
import com.telvano.mapcircleapp.R
import org.koin.compose.koinInject

object OptionsHelpers {
    /** Page 2 of the home: each setting opens its screen through [context]; rate, share and the version close the list. */
    @Composable
    fun OptionsScreen(context: MultiActionLambda2) {
        // A null versionName shows as an empty string in both places that use it.
        val version = koinInject<AppInfo>().version
        // Scrolls when the rows outgrow the screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Section(R.string.options_map)
            Link(R.string.options_map_settings) { context("settings/map") }
            Link(R.string.options_map_viewport) { context("settings/mapViewport") }
            Link(R.string.options_measure_units) { context("settings/measureUnits") }
            HorizontalDivider()
            Section(R.string.options_app)
            Link(R.string.options_services) { context("settings/services") }
            Link(R.string.options_language) { context("settings/language") }
            Link(R.string.options_faq) { context("settings/faqList") }
            Link(R.string.options_pro_version) { context("settings/proVersion") }
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                // Padding of 16dp on top and 4dp below keeps the title close to the text under it.
                Text(stringResource(R.string.whats_new_title, version.versionName ?: ""), Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.whats_new_text), Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp))
            }
            HorizontalDivider()
            // These two rows pass constants rather than route strings.
            Link(R.string.options_rate) { context(MultiActionLambda2.RATE) }
            Link(R.string.options_share) { context(MultiActionLambda2.SHARE) }
            Text(stringResource(R.string.options_version, version.versionName ?: "", version.versionCode), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * Headings use the primary colour, which sets them apart from the Link rows.
     */
    @Composable
    private fun Section(title: Int) =
        Text(stringResource(title), Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)

    /**
     * clickable comes before padding, so the whole padded full-width row takes taps.
     */
    @Composable
    private fun Link(label: Int, onClick: () -> Unit) =
        Text(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.bodyLarge)
}
