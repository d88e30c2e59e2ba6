package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The tint of the app's action icons. */
@Composable
fun iconTint() = MaterialTheme.colorScheme.onSurfaceVariant
