package W

/** The traverse key of the drag-and-drop target nodes. */
object c_2 {
    val a get() = this
}
