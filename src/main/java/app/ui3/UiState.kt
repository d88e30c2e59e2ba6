package app.ui3

/** The screen state that app.map.stateCollector hands on to its callback; its callers read no member of it. */
class UiState
