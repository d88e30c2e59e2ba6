package app.state

/** A tabs screen's loaded page: the [items] to choose from. */
class LoadedState(val items: List<String>)
