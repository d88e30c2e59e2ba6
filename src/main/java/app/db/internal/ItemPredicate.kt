package app.db.internal

/** A lazy list's content type for the item at an index of [items]: none, so every row is of one type. */
class ItemPredicate(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
