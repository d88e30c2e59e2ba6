package app.mapnav

/** The back action of the FAQ answer that ComposableWrapperLambda shows. */
typealias ItemClickAction = () -> Any?
