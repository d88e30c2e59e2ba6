/*
 * Exposes ColumnMeasure's measure policy under BoxLayout, forwarding the arrangement, alignment
 * and composer unchanged.
 */
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import layout.ColumnMeasure

object BoxLayout {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        ColumnMeasure.measurePolicy(arrangement, alignment, composer)
}
