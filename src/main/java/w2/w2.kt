/*
 * Compiled-form helpers for Compose calls: building an Offset, adding a suppressed exception, a
 * text button, and the app's dialog shell. The composables run through composeWith with the
 * composer passed in. A null modifier falls back to the empty Modifier.
 */
package w2

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.layout.padding

object c_2 {
    fun m(x: Float, y: Float) = Offset(x, y)

    /** Adds [suppressed] to [cause]. */
    fun r(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)

    /** TextButton(onClick, modifier) showing [text]. */
    fun a(
        text: String, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, shape: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = app.compose.composeWith(composer) {
        // Bit 8 of default marks enabled as left at its default, which is true. With default 8 the
        // button is enabled whatever enabled holds; with default 0 the enabled argument decides.
        androidx.compose.material3.TextButton(onClick, modifier ?: androidx.compose.ui.Modifier, if (default and 8 != 0) true else enabled) {
            androidx.compose.material3.Text(text)
        }
    }
}

/** The app's dialog shell: [title] over [content] on a surface of [containerColor]; outside taps run [onDismiss]. */
fun c_2.e(
    title: String, onDismiss: (() -> Unit)?, modifier: androidx.compose.ui.Modifier?, icon: Any?, containerColor: Long, tonalElevation: Float,
    content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = app.compose.composeWith(composer) {
    // Dialog asks for dismissal on a back press as well as on outside taps. With a null onDismiss
    // the request does nothing, and the dialog stays up.
    androidx.compose.ui.window.Dialog({ onDismiss?.invoke() }) {
        androidx.compose.material3.Surface(
            modifier ?: androidx.compose.ui.Modifier, androidx.compose.material3.AlertDialogDefaults.shape,
            androidx.compose.ui.graphics.Color(containerColor.toULong()), tonalElevation = androidx.compose.ui.unit.Dp(tonalElevation),
        ) {
            // The 24 dp padding sits inside the surface, around both the title and the content.
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(24f))) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.headlineSmall)
                // The content lambda is called in compiled form with the current composer and 0
                // change flags, which tells it nothing about what changed.
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
