package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node

object BaseModifier {
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    val start = androidx.compose.ui.Alignment.Start
    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
    val center = androidx.compose.ui.Alignment.Center
    val top = androidx.compose.ui.Alignment.Top
}
