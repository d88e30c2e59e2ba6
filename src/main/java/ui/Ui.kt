package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    val TOP_START = Alignment.TopStart
    val START = Alignment.Start
    val CENTER_HORIZONTALLY = Alignment.CenterHorizontally
    val CENTER_START = Alignment.CenterStart
}

object EmptyModifier {
    val INSTANCE = Modifier
}

// Alignment and Modifier under the names app.ui.compose uses
typealias Modifier = androidx.compose.ui.Modifier
typealias HorizontalAlignment = Alignment.Horizontal
typealias ShapeHolder = Alignment

object AlignmentRegistry {
    val centerHorizontally = Alignment.CenterHorizontally
}

object ModifierCompanion {
    val empty = Modifier
}
