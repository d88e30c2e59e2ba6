package app.screen.state

import androidx.compose.runtime.State

/** What a two-step screen's second step waits for. */
interface ScreenState

/** The second step can go on. */
object ScreenStateReady : ScreenState

class ScreenStateHolder(val state: State<ScreenState>)
