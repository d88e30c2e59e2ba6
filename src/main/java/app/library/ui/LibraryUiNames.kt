package app.library.ui

typealias ObservableState = androidx.compose.runtime.MutableState<Any?>

typealias AnimatedValue = androidx.compose.runtime.State<Any?>

typealias FloatValue = androidx.compose.runtime.MutableFloatState

typealias ResultContext = androidx.compose.runtime.DisposableEffectScope
