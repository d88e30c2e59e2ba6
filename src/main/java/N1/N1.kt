package N1

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.compose.composeWith

object a_2 {
    /** An IntSize of [width] and [height], packed. */
    fun h(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** The screen's width and height in dp. */
    fun j0(composer: Composer) = composeWith(composer) {
        val configuration = LocalConfiguration.current
        configuration.screenWidthDp.dp to configuration.screenHeightDp.dp
    }

    /** The icons' tint, as a packed colour. */
    fun X(composer: Composer) = composeWith(composer) { app.theme.iconTint().value.toLong() }

    /** A text button: [text], with [count] beside it unless [compact]; a tap runs [onClick]. */
    fun g(text: String, count: Int, compact: Boolean, onClick: d4.a_2, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        composeWith(composer) {
            androidx.compose.material3.TextButton({ onClick() }, modifier) { androidx.compose.material3.Text(if (compact) text else "$text ($count)") }
        }
}

val <A, B> Pair<A, B>.e get() = first

// The names app/input/UiHelpers.kt calls
fun a_2.U(element: Any?) = listOf(element)

/** BackHandler(onBack). */
fun a_2.k(onBack: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) { androidx.activity.compose.BackHandler(onBack = onBack) }

/** The resources of the composition's context. */
fun a_2.i0(composer: Composer) = composeWith(composer) { androidx.compose.ui.platform.LocalContext.current.resources }

/** The marker's position options: pick it on the map ([onPick]), or close ([onClose]). */
fun a_2.c(onSelect: Function1<*, *>, onPick: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    androidx.compose.material3.AlertDialog(
        onClose,
        { androidx.compose.material3.TextButton(onPick) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.telvano.mapcircleapp.R.string.editor_pick_on_map)) } },
        dismissButton = { androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.telvano.mapcircleapp.R.string.editor_cancel)) } },
    )
}

/** Asks for a latitude and a longitude; both valid, confirm hands their LatLng to [onResult]. */
@Suppress("UNCHECKED_CAST")
fun a_2.d(onResult: Function1<*, *>, onDismiss: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    val latitude = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val longitude = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val position = latitude.value.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }?.let { lat ->
        longitude.value.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }?.let { com.google.android.gms.maps.model.LatLng(lat, it) }
    }
    androidx.compose.material3.AlertDialog(
        onDismiss,
        {
            androidx.compose.material3.TextButton({ (onResult as (Any?) -> Any?)(position) }, enabled = position != null) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.telvano.mapcircleapp.R.string.editor_confirm_position))
            }
        },
        text = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.OutlinedTextField(latitude.value, { latitude.value = it }, singleLine = true)
                androidx.compose.material3.OutlinedTextField(longitude.value, { longitude.value = it }, singleLine = true)
            }
        },
    )
}
