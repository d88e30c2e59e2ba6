package actions

/** Closes a screen. */
typealias CloseHandler = () -> Unit
