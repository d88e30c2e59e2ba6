/*
 * Small Compose helpers for strings, sizes and layout wrappers. Those that take a Composer pass it
 * to composeWith and build their UI inside it; the rest are plain Modifier or Float calls.
 */
package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lambdas.content

object UiHelpers {
    fun getStringRes(id: Int, composer: androidx.compose.runtime.Composer) =
        app.compose.composeWith(composer) { androidx.compose.ui.res.stringResource(id) }

    /**
     * The size is read as dp, so 24f gives a 24.dp square.
     */
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /**
     * Caps value at maximum, so 5f with a maximum of 3f gives 3f.
     */
    fun coerceAtMost(value: Float, maximum: Float) = value.coerceAtMost(maximum)
}

object ComposeStrings {
    /** The string [id], read inside replaceable group [key]. */
    fun groupedString(composer: androidx.compose.runtime.Composer, key: Int, id: Int, stringComposer: androidx.compose.runtime.Composer, changed: Boolean): String {
        // The start and end calls must pair on this composer, and the string is read between them,
        // inside group key.
        composer.startReplaceableGroup(key)
        val text = a.a_2.W(id, stringComposer)
        composer.endReplaceableGroup()
        return text
    }
}

object Helpers {
    /** A field's row: [content] in a row of [scope], laid out with [spec]. */
    fun fieldRow(
        scope: androidx.compose.foundation.layout.RowScope, spec: Modifier, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.composeWith(composer) {
        // weight is a RowScope member, so the scope is entered with with(scope); a weight of 1f
        // gives the box the row width left after its unweighted siblings.
        with(scope) { androidx.compose.foundation.layout.Box(spec.weight(1f)) { content.content() } }
    }
}

object CommonUi {
    /** The label of [entry]: its name, or null while it has none. */
    fun entryLabel(entry: model.Entry, composer: androidx.compose.runtime.Composer, changed: Int): String? = entry.name.ifEmpty { null }

    /** A full-width card around [content]. */
    fun SectionCard(content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.composeWith(composer) {
            androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                // The content is called with the card's current composer and a changed mask of 0.
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
