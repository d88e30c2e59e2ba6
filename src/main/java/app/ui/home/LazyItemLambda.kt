/*
 * Supplies the body of one lazy-list item, chosen by id. Id 0 draws the first element of items as
 * an icon row. Any other id draws a padded divider, but only when items holds more than one
 * element.
 */
package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ImageItem
import app.ui2.UiHelpers
import kotlin.jvm.internal.Lambda

class LazyItemLambda(val id: Int, val items: List<*>) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer allows skipping.
                // Changed 16 gives 16 and may skip, while changed 17 keeps its lowest bit and
                // recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Items must be non-empty and start with an ImageItem, because first() throws
                    // on an empty list.
                    UiHelpers.IconRow((items.first() as ImageItem).image, Modifier.padding(12.dp), true, composer, 440, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (items.size > 1) {
                    HorizontalDivider(Modifier.padding(vertical = 24.dp), 0.0f, 0L, composer, 6, 6)
                }
            }
        }
    }
}
