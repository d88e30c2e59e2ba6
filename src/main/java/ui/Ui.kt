package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    val TOP_START = Alignment.TopStart
}

object EmptyModifier {
    val INSTANCE = Modifier
}

typealias Modifier = androidx.compose.ui.Modifier
