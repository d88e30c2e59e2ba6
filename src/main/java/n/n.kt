@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n

import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

typealias u_2 = SimpleArrayMap<Any?, Any?>
typealias j_2 = LongSparseArray<Any?>

/** An empty LongSparseArray (the argument is unused). */
fun j_2(@Suppress("UNUSED_PARAMETER") unused: Any?) = LongSparseArray<Any?>()

fun u_2.c(key: Any?) = indexOfKey(key)
fun u_2.j(index: Int) = valueAt(index)
fun u_2.g(index: Int) = removeAt(index)

fun j_2.f() = size()
fun j_2.g(index: Int) = valueAt(index)
val j_2.i: Array<Any?> get() = values
var j_2.e: Boolean
    get() = garbage
    set(value) { garbage = value }

object k_2 {
    /** The mark of a removed slot: the one LongSparseArray.removeAt leaves. */
    val a: Any = LongSparseArray<Any?>().apply { put(0L, Unit); removeAt(0) }.values[0]!!
}
