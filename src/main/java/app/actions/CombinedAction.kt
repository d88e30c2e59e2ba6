/*
 * Joins two actions in order; if first throws, second never runs.
 */
package app.actions

/** Runs [first], then [second]. */
class CombinedAction(private val first: () -> Unit, private val second: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
