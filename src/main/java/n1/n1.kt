@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package n1

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import runtime.privateField
import runtime.setPrivateField
import androidx.emoji2.emojipicker.EmojiViewItem
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.DefaultRecentEmojiProvider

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

// The emoji picker's pieces under the names A.r0 body 16 (its emoji click) calls.

val EmojiViewItem.a get() = emoji

/** The listener told of each picked emoji (a private field). */
@Suppress("UNCHECKED_CAST")
val EmojiPickerView.q get() = privateField("onEmojiPickedListener") as androidx.core.util.Consumer<EmojiViewItem>?

fun androidx.core.util.Consumer<EmojiViewItem>.a(item: EmojiViewItem) = accept(item)

/** The recent emoji provider (a private field). */
val EmojiPickerView.k get() = privateField("recentEmojiProvider")

/** Whether the recent emoji are to be read again (a private field). */
var EmojiPickerView.l: Boolean
    get() = privateField("recentNeedsRefreshing") as Boolean
    set(value) = setPrivateField("recentNeedsRefreshing", value)

/** The recent emoji, newest first (a private field). */
internal val DefaultRecentEmojiProvider.h get() = privateField("recentEmojiList")

/** The preferences the recent emoji are saved in (a private field). */
internal val DefaultRecentEmojiProvider.e get() = privateField("sharedPreferences")
