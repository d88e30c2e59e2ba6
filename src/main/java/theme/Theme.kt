package theme

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeWith
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.content

object ThemeLayouts {
    /** [header] above [body], in a column with [modifier]. */
    fun themedBox(header: ComposableLambda, modifier: Modifier, body: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(modifier) {
                header.content()
                body.content()
            }
        }
}

/** The colours of a highlighted row: its icon ([accent]), its [text] and its [container]. */
data class RowColors(val accent: androidx.compose.ui.graphics.Color, val text: androidx.compose.ui.graphics.Color, val container: androidx.compose.ui.graphics.Color)
