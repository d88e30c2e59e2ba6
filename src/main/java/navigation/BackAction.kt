package navigation

typealias BackAction = () -> Any?

typealias NavigateUp = BackAction
