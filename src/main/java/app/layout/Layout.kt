package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AlignmentRegistry {
    val start = Alignment.CenterStart
}

object HorizontalAlignment {
    /** The plain modifier that the map's icons and labels start from. */
    val base: Modifier = Modifier
}
