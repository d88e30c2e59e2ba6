/*
 * Builds rounded-corner shapes from a whole-number radius.
 */
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /**
     * Each corner gets the same radius in dp, so rounded(12) gives a RoundedCornerShape of 12.dp.
     */
    fun rounded(radius: Int) = RoundedCornerShape(radius.dp)
}
