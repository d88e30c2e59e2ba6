/*
 * Shows one place in a column: its name, its coordinates and its action buttons. The buttons only
 * report taps through the callbacks given.
 */
package app.ui.location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.google.android.gms.maps.model.LatLng
import com.telvano.mapcircleapp.R

/** A place: its [name] and [position], a button that goes there and, for a stored place ([id]), one that edits it. */
fun LocationDetails(name: String, position: LatLng, id: Long?, onGoTo: () -> Unit, onEdit: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) {
        Column {
            Text(name, style = MaterialTheme.typography.titleMedium)
            // Prints five decimals in the default locale. For example, 52.520008, 13.404954 shows
            // as 52.52001, 13.40495, and some locales print a decimal comma instead.
            Text("%.5f, %.5f".format(position.latitude, position.longitude), style = MaterialTheme.typography.bodySmall)
            Row {
                TextButton(onGoTo) { Text(stringResource(R.string.marker_go_to)) }
                // A null id marks a place that is not stored, so the edit button is left out.
                if (id != null) TextButton(onEdit) { Text(stringResource(R.string.marker_edit)) }
            }
        }
    }
