/*
 * Static wrappers giving a list's last index and a comparator-sorted copy.
 */
package app.collections

object CollectionsKt {
    fun lastIndex(list: List<*>) = list.lastIndex
}

object ListUtils {
    fun <T> sortedWith(list: List<T>, comparator: Comparator<in T>) = list.sortedWith(comparator)
}
