/*
 * Wraps a text as a function of a Composer and change mask; calling it draws the text, and a null
 * text draws as empty.
 */
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith

/** A composable body that shows [text]. */
class LabelContent(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(text.orEmpty()) }
}
