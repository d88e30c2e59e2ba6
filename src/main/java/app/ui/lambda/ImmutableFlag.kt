package app.ui.lambda

import androidx.compose.runtime.State

/** A state that never changes, as Compose's emoji status keeps a settled font load state. */
class ImmutableFlag(override val value: Boolean) : State<Boolean>

object ImmutableFlags {
    val disabled = ImmutableFlag(false)
}
