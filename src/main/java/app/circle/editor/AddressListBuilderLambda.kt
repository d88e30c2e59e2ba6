/*
 * Fills a lazy list with address or setting rows, or handles a tap on one entry, depending on
 * caseIndex. Cases 0 and 1 receive a LazyListScope and register one item per list entry, each
 * drawn by an AddressItemLambda built with the same case number. Any other case receives a numeric
 * index and passes the entry at that index to the action, throwing if the index is outside the
 * list.
 */
package app.circle.editor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

internal class AddressListBuilderLambda(
    private val items: List<*>,
    private val itemAction: (Any?) -> Unit,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    constructor(itemAction: (Any?) -> Unit, items: List<*>, caseIndex: Int) : this(items, itemAction, caseIndex)

    override fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                val listScope = scope as LazyListScope
                val list = items
                val count = list.size
                val lambda = AddressItemLambda(list, itemAction, 0)
                listScope.items(count, itemContent = composableLambdaInstance(34580419, true, lambda))
            }
            1 -> {
                val listScope = scope as LazyListScope
                val list = items
                val count = list.size
                val lambda = AddressItemLambda(list, itemAction, 1)
                listScope.items(count, itemContent = composableLambdaInstance(-1588907815, true, lambda))
            }
            2 -> {
                val index = (scope as Number).toInt()
                itemAction.invoke(items[index])
            }
            else -> {
                val index = (scope as Number).toInt()
                itemAction.invoke(items[index])
            }
        }
    }
}
