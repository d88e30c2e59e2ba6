/*
 * Purchase failure state holding a message, printed as ERROR(error=message).
 */
package billing

data class ErrorResult(val error: String) : PurchaseState() {
    override fun toString(): String = "ERROR(error=$error)"
}
