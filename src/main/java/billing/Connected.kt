/*
 * Connected, Connecting and Disconnected are singleton ConnectionState values for billing.
 */
package billing

import state.ConnectionState

object Connected : ConnectionState()

object Connecting : ConnectionState()

object Disconnected : ConnectionState()
