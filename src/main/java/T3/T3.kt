/*
 * Throws the ArithmeticException for an index that has overflowed Int.
 */
package T3

object n_2 {
    fun t0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
