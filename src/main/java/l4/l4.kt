/*
 * Calls trimMargin with its default '|' prefix on the given text.
 */
package l4

/** kotlin.text. */
object d_2 {
    fun V(text: String) = text.trimMargin()
}
