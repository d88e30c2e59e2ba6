@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package n1

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/**
 * The lazy layout's slot reuse policy: keeps at most [MAX_PER_TYPE] disposed slots of each content type, and reuses a slot
 * only for an item of the same content type. [e] is the item content factory, [h] the count per content type.
 */
class g_2 : SubcomposeSlotReusePolicy {
    @JvmField var e: Any? = null
    @JvmField var h: MutableMap<Any?, Int> = LinkedHashMap()

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        h.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val type = (e as LazyLayoutItemContentFactory).getContentType(iterator.next())
            val count = h[type] ?: 0
            if (count == MAX_PER_TYPE) iterator.remove() else h[type] = count + 1
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?) =
        (e as LazyLayoutItemContentFactory).getContentType(slotId) == (e as LazyLayoutItemContentFactory).getContentType(reusableSlotId)

    private companion object {
        const val MAX_PER_TYPE = 7
    }
}
