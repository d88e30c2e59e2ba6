package interaction

typealias Sink = androidx.compose.foundation.interaction.MutableInteractionSource
