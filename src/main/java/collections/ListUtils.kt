package collections

object CollectionFunctions {
    fun lastItem(items: List<*>) = items.last()
}

object ListUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>) = items.toList()
}
