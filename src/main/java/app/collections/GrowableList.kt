package app.collections

/** A list that is built by adding to it and then frozen. */
class GrowableList<E> : ArrayList<E>() {
    var isFrozen = false

    val count get() = size

    fun ensureMutable() = check(!isFrozen) { "The list is frozen" }

    companion object {
        val EMPTY = GrowableList<Nothing>().apply { isFrozen = true }
    }
}
