package saveable

import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/** What decides whether a value can be saved: the scope itself. */
val SaverScope.registry: SaverScope? get() = this

val SavedStateRegistryOwner.registry get() = savedStateRegistry

fun SavedStateRegistry.remove(key: String) = unregisterSavedStateProvider(key)
