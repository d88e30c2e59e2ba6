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
