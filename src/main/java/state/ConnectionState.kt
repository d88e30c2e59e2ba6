package state

/** The billing client's connection: billing.Connected, Connecting, Disconnected or ErrorState. */
abstract class ConnectionState
