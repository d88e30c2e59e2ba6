package app.layout

import androidx.compose.ui.Alignment

object AlignmentRegistry {
    val start = Alignment.CenterStart
}
