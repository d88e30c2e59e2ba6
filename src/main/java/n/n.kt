@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n

import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

/** An empty LongSparseArray (the argument is unused). */
fun j_2(@Suppress("UNUSED_PARAMETER") unused: Any?) = LongSparseArray<Any?>()

fun SimpleArrayMap<Any?, Any?>.c(key: Any?) = indexOfKey(key)
fun SimpleArrayMap<Any?, Any?>.j(index: Int) = valueAt(index)
fun SimpleArrayMap<Any?, Any?>.g(index: Int) = removeAt(index)

fun LongSparseArray<Any?>.f() = size()
fun LongSparseArray<Any?>.g(index: Int) = valueAt(index)
val LongSparseArray<Any?>.i: Array<Any?> get() = values
var LongSparseArray<Any?>.e: Boolean
    get() = garbage
    set(value) { garbage = value }

object k_2 {
    /** The mark of a removed slot: the one LongSparseArray.removeAt leaves. */
    val a: Any = LongSparseArray<Any?>().apply { put(0L, Unit); removeAt(0) }.values[0]!!
}
