/*
 * Shows a title with a formatted line beneath it, stacked in a column.
 */
package J0

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith

object a_2 {
    /** [title] over [format] filled with [args]. */
    fun c(title: String, format: String, composer: Composer, vararg args: Any?) = composeWith(composer) {
        Column {
            Text(title)
            // Formats with String.format, so a pattern needing more arguments than args holds
            // throws.
            Text(format.format(*args))
        }
    }
}
