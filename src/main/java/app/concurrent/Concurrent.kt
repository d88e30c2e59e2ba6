package app.concurrent

/** A future whose value, listeners and waiters are swapped atomically. */
class PendingFuture

/** A listener in a future's list. */
class ListenerNode

/** A thread waiting on a future. */
class WaiterNode
