/*
 * Draws a detail item's title and text in a padded column, as a compiled-form content lambda that
 * receives the scaffold's padding. composeWith runs the source-form body with the composer it is
 * given.
 */
package app.content

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.detail.DetailItem

/** The detail screen's page ([kind] 1): the item's title and text. */
class DetailScreenContent(
    val item: DetailItem, val hapticFeedback: HapticFeedback, val context: Context, val first: MutableState<*>, val second: MutableState<*>, val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The incoming changed value is not passed on; composeWith always passes 1, so the body runs
     * rather than skips.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        // Applies the caller's insets first, then an inner margin of 16dp on every side.
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleLarge)
            // A top padding of 8dp sets the text apart from the title above it.
            Text(item.text, Modifier.padding(top = 8.dp))
        }
    }
}
