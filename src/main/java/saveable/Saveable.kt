package saveable

import androidx.savedstate.SavedStateRegistry

typealias EditorKey = androidx.savedstate.SavedStateRegistryOwner

val EditorKey.registry get() = savedStateRegistry

fun SavedStateRegistry.remove(key: String) = unregisterSavedStateProvider(key)
