/*
 * A close icon as a ready composable; its null content description gives it no accessibility
 * label.
 */
package app.web

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object WebPanelIcons {
    val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
}
