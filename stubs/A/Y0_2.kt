/* Stand-in for Play Billing's product builder (the Play Store is a host these machines lack). */
package A

/** Merged builder class; kind 10 is the product asked for: [h] the product id, [i] the product type. */
class Y0_2(val kind: Int, val flag: Boolean) {
    lateinit var h: String
    lateinit var i: String
}
