package K

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun g_2.c(node: Modifier.Node) = add(node)

typealias g_2 = MutableVector<Modifier.Node>

/** A vector as large as [content]. */
fun g_2(content: Array<Modifier.Node?>) = MutableVector<Modifier.Node>(content.size)

val g_2.i get() = size

fun g_2.l() = isNotEmpty()

fun g_2.n(index: Int) = removeAt(index)

/** An iterator over [list]. */
fun a_2(kind: Int, list: List<*>) = list.iterator()

/** The values that a snapshot modified. */
typealias c_2 = androidx.collection.MutableScatterSet<Any?>

/** The set's values, in its own order. */
val androidx.collection.ScatterSet<*>.h: List<Any?>
    get() {
        val values = ArrayList<Any?>(size)
        forEach { values.add(it) }
        return values
    }

val androidx.collection.ScatterSet<*>.e get() = size
