package billing

import state.ConnectionState

/**
 * Connection failure state holding a message, printed as ERROR(error=message).
 */
data class ErrorState(val error: String) : ConnectionState() {
    override fun toString(): String = "ERROR(error=$error)"
}
