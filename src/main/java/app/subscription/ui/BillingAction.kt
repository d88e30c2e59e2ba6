package app.subscription.ui

/** What the user asks of the store from the pro-version screen. */
sealed class BillingAction

/** The offer at [index] chosen. */
class IndexEvent(val index: Int) : BillingAction()

/** What takes the pro-version screen's actions. */
interface EventReceiver {
    fun onEvent(event: BillingAction)
}
