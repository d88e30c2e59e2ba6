package saveable

import androidx.compose.runtime.saveable.SaverScope

typealias ListSaverScope = SaverScope

/** What decides whether a value can be saved: the scope itself. */
val ListSaverScope.registry: SaverScope? get() = this
