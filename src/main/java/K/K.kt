package K

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun MutableVector<Modifier.Node>.c(node: Modifier.Node) = add(node)

/** A vector as large as [content]. */
fun g_2(content: Array<Modifier.Node?>) = MutableVector<Modifier.Node>(content.size)

val MutableVector<Modifier.Node>.i get() = size

fun MutableVector<Modifier.Node>.l() = isNotEmpty()

fun MutableVector<Modifier.Node>.n(index: Int) = removeAt(index)

/** An iterator over [list]. */
fun a_2(kind: Int, list: List<*>) = list.iterator()

/** The set's values, in its own order. */
val androidx.collection.ScatterSet<*>.h: List<Any?>
    get() {
        val values = ArrayList<Any?>(size)
        forEach { values.add(it) }
        return values
    }

val androidx.collection.ScatterSet<*>.e get() = size
