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

typealias Modifier = androidx.compose.ui.Modifier
