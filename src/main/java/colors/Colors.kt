package colors

import androidx.compose.ui.graphics.Color

/** A list row's colours; null keeps Material's. */
class ItemColors(val headlineColor: Color?, val containerColor: Color?)
