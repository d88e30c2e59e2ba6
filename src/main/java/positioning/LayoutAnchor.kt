package positioning

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutAnchor = LayoutCoordinates

fun LayoutCoordinates.toRoot(offset: Offset) = localToRoot(offset)
