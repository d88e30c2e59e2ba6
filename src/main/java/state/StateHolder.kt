package state

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
