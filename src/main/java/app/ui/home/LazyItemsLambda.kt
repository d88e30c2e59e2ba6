/*
 * Supplies the per-index body of lazy-list items, chosen by id. Id 0 draws image items as icon
 * rows, shifted so that the first element is left out. Every other id reads each element as a pair
 * of strings and draws a title row placed by its index, followed by a 4dp spacer.
 */
package app.ui.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ImageItem
import app.ui.layout.Spacers
import app.ui.rows.RowPosition
import app.ui.rows.Rows
import app.ui2.UiHelpers
import kotlin.jvm.internal.Lambda

class LazyItemsLambda(val id: Int, val items: List<*>) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // When bits 0x70 are unset, composer.changed(index) adds 32 for a new index or 16
                // for the same one. The result is masked with 0x2d1 and must equal 144 to skip.
                // For example, changed 128 with an unchanged index gives 144 and may skip. With a
                // changed index it gives 160, which masks to 128, so the item recomposes.
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The first image is shown separately, so items start one further on.
                    val position = index + 1
                    // Index 0 reads items[1], so the highest usable index is items.size - 2.
                    UiHelpers.IconRow((items[position] as ImageItem).image, Modifier.padding(12.dp), false, composer, 56, 4)
                }
            }
            1 -> {
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as Pair<*, *>
                    // Position comes from the index. With three items, indexes 0, 1 and 2 map to
                    // FIRST, OTHER and LAST. A single item gets FIRST because that test comes
                    // first.
                    Rows.TitleRow(
                        entry.first as String,
                        entry.second as String,
                        if (index == 0) RowPosition.FIRST else if (index == items.size - 1) RowPosition.LAST else RowPosition.OTHER,
                        null,
                        composer,
                        0,
                    )
                    // The spacer follows every row, the last one included.
                    Spacers.spacer(composer, Modifier.height(4.dp))
                }
            }
            else -> {
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders the same way as id 1. Each element must be a Pair of two Strings, or
                    // the casts throw.
                    val entry = items[index] as Pair<*, *>
                    Rows.TitleRow(
                        entry.first as String,
                        entry.second as String,
                        if (index == 0) RowPosition.FIRST else if (index == items.size - 1) RowPosition.LAST else RowPosition.OTHER,
                        null,
                        composer,
                        0,
                    )
                    Spacers.spacer(composer, Modifier.height(4.dp))
                }
            }
        }
    }
}
