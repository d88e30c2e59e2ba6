package saveable

import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.SavedStateRegistry

typealias ListSaverScope = SaverScope

/** What decides whether a value can be saved: the scope itself. */
val ListSaverScope.registry: SaverScope? get() = this

typealias EditorKey = androidx.savedstate.SavedStateRegistryOwner

val EditorKey.registry get() = savedStateRegistry

fun SavedStateRegistry.remove(key: String) = unregisterSavedStateProvider(key)
