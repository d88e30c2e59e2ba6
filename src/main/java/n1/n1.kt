@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import runtime.privateField
import runtime.setPrivateField

// The emoji picker's pieces under the names A.r0 body 16 (its emoji click) calls.

/** The picker's body adapter, which hands on the click. */
internal typealias j_2 = androidx.emoji2.emojipicker.EmojiPickerBodyAdapter

typealias G_2 = androidx.emoji2.emojipicker.EmojiViewItem

val G_2.a get() = emoji

typealias z_2 = androidx.emoji2.emojipicker.EmojiPickerView

/** The listener told of each picked emoji (a private field). */
@Suppress("UNCHECKED_CAST")
val z_2.q get() = privateField("onEmojiPickedListener") as androidx.core.util.Consumer<G_2>?

fun androidx.core.util.Consumer<G_2>.a(item: G_2) = accept(item)

/** The recent emoji provider (a private field). */
val z_2.k get() = privateField("recentEmojiProvider")

/** Whether the recent emoji are to be read again (a private field). */
var z_2.l: Boolean
    get() = privateField("recentNeedsRefreshing") as Boolean
    set(value) = setPrivateField("recentNeedsRefreshing", value)

internal typealias g_2 = androidx.emoji2.emojipicker.DefaultRecentEmojiProvider

/** The recent emoji, newest first (a private field). */
internal val g_2.h get() = privateField("recentEmojiList")

/** The preferences the recent emoji are saved in (a private field). */
internal val g_2.e get() = privateField("sharedPreferences")
