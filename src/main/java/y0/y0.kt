package y0

/** A static that EllipsisMarginSpan reads only to have it loaded; it holds nothing. */
object u_2 {
    val a: Any? = null
}
