package callbacks

typealias CompletionCallback = () -> Any?
