/*
 * Gives Java callers a static check for an empty or whitespace-only string.
 */
package l4

object i_2 {
    @JvmStatic
    fun b0(text: String) = text.isBlank()
}
