/*
 * Function0 that runs one of three tasks chosen by kind, casting owner, index and target to the
 * types that task needs. Kind 0 writes an index and circle pair into the view model's selection.
 * Kind 1 reads entries from a raw resource. Any other kind calls an Int callback and clears a
 * Boolean state. Callers must pass arguments of the types the chosen kind casts to.
 */
package app.map2

import android.content.Context
import android.content.res.TypedArray
import androidx.compose.runtime.MutableState
import app.data.CsvEntry
import app.location.model.FullDataCircle

class StateFactory(
    private val owner: Any,
    private val index: Int,
    private val target: Any,
    private val kind: Int) : Function0<Any> {

            /**
             * Secondary constructor for kind 1, with the context as owner and the typed array as
             * target.
             */
            constructor(context: Context, array: TypedArray, index: Int) : this(context, index, array, 1)

            /**
             * Kind 1 returns the list, the other kinds Unit. For example, "a,,b" splits to [a, b]
             * and gives CsvEntry(a, b); a single field "x" gives CsvEntry(x, x); an empty line is
             * dropped.
             */
            override fun invoke(): Any = when (kind) {
                0 -> {
                    (owner as MapViewModel).selectionWritable.value =
                        Pair(index, target as FullDataCircle)
                    Unit
                }
                // Reads the raw resource behind the typed array entry; each non-empty line "a,b,..." becomes an entry
                1 ->
                    ((owner as Context).resources.openRawResource((target as TypedArray).getResourceId(
                        index,
                        0
                    ))).bufferedReader().use { it.readLines() }.map { line ->
                        line.split(",").filter { it.isNotEmpty() }
                    }.filter { it.isNotEmpty() }
                        .map { CsvEntry(it.first(), it.last()) }
                else -> {
                    (owner as (Int) -> Unit)(index); (target as MutableState<Boolean>).value = false
                    // Reached after the callback has run with index and the state has been set to
                    // false.
                    Unit
                }
            }
        }

typealias MapTaskLambda = StateFactory
