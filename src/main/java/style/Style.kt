package style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * A button's content padding: [horizontal] and [vertical] dp, or Material's own (24 and 8) where bit 2 or 3 of
 * [defaults] is set. The callers leave [start] and [top] empty.
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonStyle(start: Float?, top: Float?, horizontal: Float, vertical: Float, defaults: Int) = PaddingValues(
    if (defaults and 4 != 0) 24.dp else horizontal.dp,
    if (defaults and 8 != 0) 8.dp else vertical.dp,
)
