package o0

typealias h = androidx.compose.ui.modifier.ProvidableModifierLocal<Any?>
