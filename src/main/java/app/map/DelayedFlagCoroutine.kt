/*
 * Shows the sheet 250 ms after this enters composition; the effect is keyed on Unit, so it runs
 * once per entry.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun DelayedFlagCoroutine(viewModel: MapViewModel) {
    LaunchedEffect(Unit) {
        delay(250L)
        viewModel.sheetVisible.value = true
    }
}
