/* Stand-in for Play Billing's AcknowledgePurchaseParams (the Play Store is a host these machines lack). */
package D2

/** What to acknowledge: [h] the purchase token. */
class a_2 {
    var h: String? = null
}
