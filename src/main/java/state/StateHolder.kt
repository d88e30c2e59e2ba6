package state

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

typealias StateKey = androidx.compose.runtime.saveable.SaveableStateHolder
