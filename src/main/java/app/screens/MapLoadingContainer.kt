/*
 * Chooses between a centred spinner and the given content, by the view model's migration flag.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.main.ui.MainViewModel

/** Shows a progress indicator while the legacy data is migrated, then the content. */
@Composable
fun MapLoadingContainer(viewModel: MainViewModel, enterDelayMillis: Long, exitDelayMillis: Long, content: @Composable () -> Unit) {
    // Reading the flag's value during composition recomposes this when the flag flips, swapping
    // the spinner for the content.
    if (viewModel.migrationFlag.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        // Reached only once the flag is false.
        content()
    }
}
