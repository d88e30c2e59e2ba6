package callbacks

typealias CompletionCallback = () -> Any?

typealias ClickCallback = () -> Any?
typealias DismissCallback = () -> Any?
