/*
 * Wraps a screen's content in a Material 3 scaffold whose top app bar shows the title and a back
 * arrow that calls the caller's back action.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen with a top bar that shows [title] and a back button; [variant] 0, the plain bar, is the only look. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(title: String, onBack: () -> Unit, variant: Int, content: @Composable () -> Unit) {
    // The scaffold hands its inner padding to the content lambda, and applying it on the Box keeps
    // the content from being drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The auto-mirrored arrow flips to point right in right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
