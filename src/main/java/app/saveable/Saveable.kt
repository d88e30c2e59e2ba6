package app.saveable

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
