package collections

object ListUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>) = items.toList()
}
