package N1

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.compose.composeWith

object a_2 {
    /** An IntSize of [width] and [height], packed. */
    fun h(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** The screen's width and height in dp. */
    fun j0(composer: Composer) = composeWith(composer) {
        val configuration = LocalConfiguration.current
        configuration.screenWidthDp.dp to configuration.screenHeightDp.dp
    }

    /** The icons' tint, as a packed colour. */
    fun X(composer: Composer) = composeWith(composer) { app.theme.iconTint().value.toLong() }
}

val <A, B> Pair<A, B>.e get() = first
