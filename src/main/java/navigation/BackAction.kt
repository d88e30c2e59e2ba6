package navigation

typealias BackAction = () -> Any?
