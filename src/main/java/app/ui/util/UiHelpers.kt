/*
 * Forwards a toast request to app.maputil.showToast, and draws a coloured Text label through
 * composeWith on the given Composer.
 */
package app.ui.util

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.composeWith

object UiHelpers {
    /**
     * Passes duration, context and message through unchanged, in that order.
     */
    fun showToast(duration: Int, context: Context, message: String) = app.maputil.showToast(duration, context, message)

    /** [label] in [color]. */
    fun LabelText(label: String, color: Color, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Text(label, modifier, color) }
}
