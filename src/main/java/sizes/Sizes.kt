package sizes

object Offsets {
    val zero = androidx.compose.ui.unit.IntOffset.Zero
}
